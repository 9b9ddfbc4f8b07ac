/*
 * Supplies one of three content builders chosen by kind, which is fixed by the constructor that
 * was used. Kind 0 takes the nav graph builder and registers the login, sign-up and
 * forgot-password routes, all built from one view model, one navigator and the same states. Kinds
 * 1 and 2 take the list receiver, read a list from itemsState and hand it the list's size, a
 * renderer, a key provider and per-item content. Kind 2 first adds an extra entry when the list is
 * empty.
 */
package app.account.screens;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavGraphBuilder;
import app.browse.CastSectionContent;
import app.browse.DetailScreens;
import download.ResultMapper;
import app.download.ui.DownloadController;
import downloads.DownloadItemContent;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lists.GridItemRenderer;
import app.login.LoginViewModel;
import rows.ItemRowContent;
import app.settings.GridKeyProvider;

// kind 0 builds the auth nav graph, kinds 1 and 2 fill a LazyColumn.
public final class MainNavContent implements A4.c_2 {
    /**
     * Set only by a constructor; invoke casts the Object fields to the types that constructor
     * stored, so a mismatched kind would throw ClassCastException.
     */
    public final int kind;
    /**
     * Holds the LoginViewModel for kind 0, a Function1 for kind 1 and a Function0 for kind 2.
     */
    public final Object onItemClick;
    /**
     * Holds the navigator for kind 0, an A4.f_2 for kind 1 and a Function1 for kind 2.
     */
    public final Object onSelect;
    /**
     * A MutableState for kinds 0 and 2, a DownloadController for kind 1.
     */
    public final Object settingsState;
    public final MutableState itemsState;
    public final MutableState selectedState;

    public MainNavContent(LoginViewModel loginViewModel, M2.C_2 authNavigator, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.onItemClick = loginViewModel;
        this.onSelect = authNavigator;
        this.itemsState = mutableState;
        this.selectedState = mutableState2;
        this.settingsState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                // Only the login route also receives settingsState; the other two routes share
                // SignUpResetContent and differ only by its last argument, 0 for sign-up and 1 for
                // forgot-password.
                android.support.v4.media.session.b_2.r(navGraphBuilder, "login", new V.a(-788914778, new SignInContent((LoginViewModel) this.onItemClick, (M2.C_2) this.onSelect, this.itemsState, this.selectedState, (MutableState) this.settingsState), true));
                android.support.v4.media.session.b_2.r(navGraphBuilder, "sign-up", new V.a(-1273289251, new SignUpResetContent((LoginViewModel) this.onItemClick, (M2.C_2) this.onSelect, this.itemsState, this.selectedState, 0), true));
                android.support.v4.media.session.b_2.r(navGraphBuilder, "forgot-password", new V.a(890012958, new SignUpResetContent((LoginViewModel) this.onItemClick, (M2.C_2) this.onSelect, this.itemsState, this.selectedState, 1), true));
                return unit;
            case 1:
                v.i_2 lazyListScope = (v.i_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The list is read once, and that same object feeds the item count, the renderer,
                // the key provider and the item content.
                List list = (List) this.itemsState.getValue();
                GridItemRenderer gridItemRenderer = new GridItemRenderer(26, new ResultMapper(20), list);
                GridKeyProvider gridKeyProvider = new GridKeyProvider(1, list);
                V.a composableLambda = new V.a(-632812321, new DownloadItemContent(list, (Function1) this.onItemClick, (A4.f_2) this.onSelect, (DownloadController) this.settingsState, this.selectedState), true);
                lazyListScope.a.a(list.size(), new v.g_2(gridItemRenderer, gridKeyProvider, composableLambda));
                return unit;
            default:
                v.i_2 lazyListScope2 = (v.i_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                // The CastSectionContent entry is passed in only when the list is empty, before
                // the items are handed over, so the receiver gets it even with zero items.
                if (((List) this.itemsState.getValue()).isEmpty()) {
                    v.i_2.o(lazyListScope2, new V.a(1618178869, new CastSectionContent(this.selectedState, (MutableState) this.settingsState, 0), true));
                }
                // itemsState is read a second time after the empty check, and this second read
                // drives the count and the per-item content.
                List list2 = (List) this.itemsState.getValue();
                GridItemRenderer gridItemRenderer2 = new GridItemRenderer(28, new ResultMapper(23), list2);
                GridKeyProvider gridKeyProvider2 = new GridKeyProvider(3, list2);
                V.a composableLambda2 = new V.a(-632812321, new ItemRowContent(list2, (Function0) this.onItemClick, (Function1) this.onSelect, 2), true);
                lazyListScope2.a.a(list2.size(), new v.g_2(gridItemRenderer2, gridKeyProvider2, composableLambda2));
                return unit;
        }
    }

    public MainNavContent(MutableState mutableState, Function1 actionWithParam, A4.f_2 contentFunction2, DownloadController downloadController, MutableState mutableState2) {
        this.kind = 1;
        this.itemsState = mutableState;
        this.onItemClick = actionWithParam;
        this.onSelect = contentFunction2;
        this.settingsState = downloadController;
        this.selectedState = mutableState2;
    }

    public MainNavContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function0 action, Function1 actionWithParam) {
        this.kind = 2;
        this.itemsState = mutableState;
        this.selectedState = mutableState2;
        this.settingsState = mutableState3;
        this.onItemClick = action;
        this.onSelect = actionWithParam;
    }
}
