/*
 * Builds composable slot bodies for several screens, with mode choosing the body: sort entries for
 * a genre dropdown, a button's icon and text, one menu entry per playback server, one row per
 * volume level, a search surface whose border follows a flag, or a related-titles section. Each
 * branch first tests the changed mask with composer.D() and may take the S branch instead of
 * drawing. Actions given to rows are kept between calls: the value from composer.N() is reused
 * unless its inputs report a change or it is the N.l_2.a marker, in which case a new action is
 * built and passed to h0 inside an X/p(false) group.
 */
package app.browse;

import N.b0_2;
import app.model.CatalogItem;
import app.player.ui2.VolumeUpdateAction;
import app.remote.PlaybackServer;
import app.catalog.SearchRepository;
import app.search.SearchController;
import app.settings.FilterBarContent;
import app.settings.ServerItemContent;
import app.settings.SettingsLambdas;
import app.theme.AppColors;
import app.tv.ui.Defaults;
import app.ui.player.PlayerUiUtils;
import download.DispatchAction;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;

/**
 * One class for several slots; the mode fixes what each Object field must hold. 0: owner
 * GenreBrowseViewModel, target and extra b0_2. 1: owner m0.f_2, target and extra String. 2: owner
 * List of PlaybackServer, extra A4.c_2, target b0_2. 3: owner ExoPlayer, target b0_2, extra
 * e0.o_2. 4: owner SearchController, target and extra b0_2. Others: owner CatalogItem, target
 * SearchRepository, extra A4.c_2. A mismatch fails at the cast.
 */
public final class MenuContent implements A4.f_2 {
    /**
     * Fixed at construction; it selects the branch in g and sets how owner, target and extra are
     * cast there.
     */
    public final int mode;
    public final Object target;
    public final Object owner;
    public final Object extra;

    public MenuContent(Object owner, Object target, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Sets the same fields as the first constructor, but extra is the second parameter and target
     * the third, so the argument order differs between the two constructors.
     */
    public MenuContent(Object owner, Object extra, b0_2 target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Fixes mode 4. target's Boolean value picks the border brush, and extra is passed only to
     * SettingsLambdas.
     */
    public MenuContent(b0_2 target, SearchController parent, b0_2 isFocused) {
        this.mode = 4;
        this.target = target;
        this.owner = parent;
        this.extra = isFocused;
    }

    @Override
    public final Object g(Object receiver, Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                u.v_2 columnScope = (u.v_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                B4.k_2.f(columnScope, "$this$DropdownMenu");
                // When bits 1 and 16 of the mask read 16 and composer.D() is true, nothing is
                // drawn on this call.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // Three entries follow the same pattern. Their labels use FilterBarContent
                    // sub-modes 11, 12 and 13 on target, and their actions use SortSelector modes
                    // 0, 1 and 2, which set POPULAR, TOP_RATED and NEWEST.
                    V.a label = V.f_2.b(992210414, new FilterBarContent((b0_2) this.target, 11), composer);
                    composer.X(333002186);
                    GenreBrowseViewModel genreBrowseViewModel = (GenreBrowseViewModel) this.owner;
                    boolean modelChanged = composer.h(genreBrowseViewModel);
                    Object remembered = composer.N();
                    N.V_2 emptyMarker = N.l_2.a;
                    b0_2 mutableState = (b0_2) this.extra;
                    Object cached = remembered;
                    // A new SortSelector is built only when the view model differs from the last
                    // call or nothing is stored yet. All three entries share extra, and each one
                    // writes false to it before changing the sort order.
                    if (modelChanged || remembered == emptyMarker) {
                        SortSelector sortSelector = new SortSelector(genreBrowseViewModel, mutableState, 0);
                        composer.h0(sortSelector);
                        cached = sortSelector;
                    }
                    A4.a action0 = (A4.a) cached;
                    composer.p(false);
                    K.r_2.b(label, action0, null, null, null, false, null, null, null, composer, 6);
                    V.a label2 = V.f_2.b(2046309605, new FilterBarContent((b0_2) this.target, 12), composer);
                    composer.X(333022988);
                    boolean modelChanged2 = composer.h(genreBrowseViewModel);
                    Object remembered2 = composer.N();
                    Object cached2 = remembered2;
                    if (modelChanged2 || remembered2 == emptyMarker) {
                        SortSelector sortSelector2 = new SortSelector(genreBrowseViewModel, mutableState, 1);
                        composer.h0(sortSelector2);
                        cached2 = sortSelector2;
                    }
                    A4.a action02 = (A4.a) cached2;
                    composer.p(false);
                    K.r_2.b(label2, action02, null, null, null, false, null, null, null, composer, 6);
                    V.a label3 = V.f_2.b(1742452070, new FilterBarContent((b0_2) this.target, 13), composer);
                    composer.X(333043433);
                    boolean modelChanged3 = composer.h(genreBrowseViewModel);
                    Object remembered3 = composer.N();
                    Object cached3 = remembered3;
                    if (modelChanged3 || remembered3 == emptyMarker) {
                        SortSelector sortSelector3 = new SortSelector(genreBrowseViewModel, mutableState, 2);
                        composer.h0(sortSelector3);
                        cached3 = sortSelector3;
                    }
                    A4.a action03 = (A4.a) cached3;
                    composer.p(false);
                    K.r_2.b(label3, action03, null, null, null, false, null, null, null, composer, 6);
                }
                return o4.r_2.a;
            case 1:
                u.g0_2 buttonScope = (u.g0_2) receiver;
                N.p_2 composer2 = (N.p_2) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                B4.k_2.f(buttonScope, "$this$Button");
                if ((changed2 & 17) == 16 && composer2.D()) {
                    composer2.S();
                } else {
                    // owner and target go to K.c0_2.a, then a u.c_2.b spacer with 4 comes before
                    // the extra string, which is drawn with the composer's K.K1_2 style o.
                    K.c0_2.a((m0.f_2) this.owner, (String) this.target, androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 18), 0L, composer2, 384, 8);
                    u.c_2.b(composer2, androidx.compose.foundation.layout.c_2.o(Z.n_2.a, 4));
                    K.E1_2.b((String) this.extra, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((K.J1_2) composer2.k(K.K1_2.a)).o, composer2, 0, 3072, 57342);
                }
                return o4.r_2.a;
            case 2:
                u.v_2 columnScope2 = (u.v_2) receiver;
                N.p_2 composer3 = (N.p_2) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                B4.k_2.f(columnScope2, "$this$DropdownMenu");
                if ((changed3 & 17) == 16 && composer3.D()) {
                    composer3.S();
                } else {
                    // Adds one entry per server, in list order; an empty list adds no entries.
                    Iterator iterator = ((List) this.owner).iterator();
                    while (iterator.hasNext()) {
                        PlaybackServer playbackServer = (PlaybackServer) iterator.next();
                        V.a serverLabel = V.f_2.b(1411426406, new ServerItemContent(2, playbackServer), composer3);
                        composer3.X(1882508348);
                        A4.c_2 actionWithParam = (A4.c_2) this.extra;
                        // The action is rebuilt when either the callback or this server changes.
                        // It is DispatchAction mode 9 over the callback, the server and the target
                        // state.
                        boolean argsChanged = composer3.f(actionWithParam) | composer3.f(playbackServer);
                        Object remembered4 = composer3.N();
                        Object cached4 = remembered4;
                        if (argsChanged || remembered4 == N.l_2.a) {
                            DispatchAction dispatchAction = new DispatchAction(actionWithParam, playbackServer, (b0_2) this.target, 9);
                            composer3.h0(dispatchAction);
                            cached4 = dispatchAction;
                        }
                        A4.a action04 = (A4.a) cached4;
                        composer3.p(false);
                        K.r_2.b(serverLabel, action04, null, null, null, false, null, null, null, composer3, 6);
                    }
                }
                return o4.r_2.a;
            case 3:
                u.v_2 columnScope3 = (u.v_2) receiver;
                N.p_2 composer4 = (N.p_2) composerObject;
                int changed4 = ((Number) changedObject).intValue();
                B4.k_2.f(columnScope3, "$this$TrackSelectionDialog");
                if ((changed4 & 17) == 16 && composer4.D()) {
                    composer4.S();
                } else {
                    // Five fixed levels, 0, 0.25, 0.5, 0.75 and 1.0, produce one row each, in that
                    // order.
                    Iterator levelIterator = p4.l_2.r(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f)}).iterator();
                    int index = 0;
                    while (levelIterator.hasNext()) {
                        Object next = levelIterator.next();
                        int nextIndex = index + 1;
                        e0.o_2 modifier = null;
                        if (index < 0) {
                            p4.l_2.u();
                            throw null;
                        }
                        float floatValue = ((Number) next).floatValue();
                        // Level 0 reads "Mute". Other levels become a percentage by truncating
                        // level × 100, so 0.25 gives "25%" and 1.0 gives "100%".
                        String label4 = floatValue == 0.0f ? "Mute" : ((int) (floatValue * 100)) + "%";
                        ExoPlayer exoPlayer = (ExoPlayer) this.owner;
                        F1.D_2 playerImpl = (F1.D_2) exoPlayer;
                        // k0 is called before playerImpl.Y is read. A row is marked current only
                        // when Y equals its level exactly, so a value between levels marks no row.
                        playerImpl.k0();
                        boolean isCurrent = playerImpl.Y == floatValue;
                        composer4.X(-1316096742);
                        // A new VolumeUpdateAction is built when the player or this level changes.
                        boolean argsChanged2 = composer4.h(exoPlayer) | composer4.c(floatValue);
                        Object remembered5 = composer4.N();
                        if (argsChanged2 || remembered5 == N.l_2.a) {
                            remembered5 = new VolumeUpdateAction(exoPlayer, floatValue, (b0_2) this.target);
                            composer4.h0(remembered5);
                        }
                        A4.a action05 = (A4.a) remembered5;
                        composer4.p(false);
                        // Only the first row, "Mute", gets extra as its modifier; every other row
                        // gets null.
                        if (index == 0) {
                            modifier = (e0.o_2) this.extra;
                        }
                        PlayerUiUtils.SelectableOptionRow(label4, isCurrent, action05, modifier, composer4, 0, 0);
                        index = nextIndex;
                    }
                }
                return o4.r_2.a;
            case 4:
                A4.e action = (A4.e) receiver;
                N.p_2 composer5 = (N.p_2) composerObject;
                int changed5 = ((Number) changedObject).intValue();
                B4.k_2.f(action, "input");
                // Here the receiver itself is checked. If bits 6 are clear, 4 or 2 is ORed in from
                // composer.h(action); the S branch then needs mask 19 to read 18 with D true. For
                // example, an incoming 0 with an unchanged action gives 2, which masks to 2, so
                // the content is drawn.
                if ((((changed5 & 6) == 0 ? changed5 | (composer5.h(action) ? 4 : 2) : changed5) & 19) == 18 && composer5.D()) {
                    composer5.S();
                } else {
                    // When target holds true the border is p4.x_2.a(1, AppColors.focusBorder),
                    // otherwise Defaults.gradientBrush. The content is SettingsLambdas mode 5 over
                    // owner, the receiver action and extra.
                    K.x1_2.a(androidx.compose.foundation.layout.c_2.c, Defaults.cornerShape, Defaults.dimColor, 0L, 0.0f, 0.0f, ((Boolean) ((b0_2) this.target).getValue()).booleanValue() ? p4.x_2.a(1, AppColors.focusBorder) : Defaults.gradientBrush, V.f_2.b(-2002641702, new SettingsLambdas((SearchController) this.owner, action, (b0_2) this.extra, 5), composer5), composer5, 12583350, 56);
                }
                return o4.r_2.a;
            default:
                // Any mode outside 0 to 4 lands here. It shows the related section for owner using
                // target and the extra callback.
                v.d_2 lazyItemScope = (v.d_2) receiver;
                N.p_2 composer6 = (N.p_2) composerObject;
                int changed6 = ((Number) changedObject).intValue();
                B4.k_2.f(lazyItemScope, "$this$item");
                if ((changed6 & 17) == 16 && composer6.D()) {
                    composer6.S();
                } else {
                    DetailScreens.showRelatedSection((CatalogItem) this.owner, (SearchRepository) this.target, (A4.c_2) this.extra, composer6, 0);
                }
                return o4.r_2.a;
        }
    }
}
