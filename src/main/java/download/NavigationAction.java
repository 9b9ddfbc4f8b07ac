/*
 * Binds one string into three functions selected by kind. Kind 0 tests whether a downloaded item's
 * id equals the string. Kind 1 configures navigation options for navigating to that route. Any
 * other kind sets the string as the accessibility content description and sets a fixed role.
 */
package download;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Functions bound to one string: id match, navigation options for a route, or semantics text. */
public final class NavigationAction implements Function1 {
    public final int kind; public final String route;
    public NavigationAction(String route, int kind) { this.kind = kind; this.route = route; }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                DownloadedItemMetadata s = (DownloadedItemMetadata) p1;
                Intrinsics.checkNotNullParameter(s, "it");
                // The result is a boxed Boolean, so the function can serve as a predicate over
                // downloaded items.
                return Intrinsics.areEqual(s.id, route);
            }
            case 1: {
                NavOptionsBuilder navigate = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                // Single top stops a second copy of the destination from stacking when it is
                // already on top.
                navigate.launchSingleTop = true;
                // The route checked is the constant "home", so this guard never throws.
                if (StringsKt.isBlank("home")) throw new IllegalArgumentException("Cannot pop up to an empty route");
                navigate.popUpToRoute = "home";
                navigate.popUpToId = -1;
                PopUpToBuilder popUpTo = new PopUpToBuilder();
                popUpTo.inclusive = true;
                // Inclusive means the home entry itself is popped as well as everything above it.
                navigate.inclusive = popUpTo.inclusive;
                // Saved state is restored for every route except "account". For example,
                // "downloads" restores its state and "account" does not.
                navigate.restoreState = true ^ Intrinsics.areEqual(route, "account");
                return Unit.INSTANCE;
            }
            default: {
                SemanticsConfiguration semantics = (SemanticsConfiguration) p1;
                SemanticsPropertiesKt.setContentDescription(semantics, route);
                SemanticsPropertiesKt.setRole(semantics, 5);
                return Unit.INSTANCE;
            }
        }
    }
}
