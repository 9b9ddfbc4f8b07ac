// Stand-in for an R8 grab-bag class: members of NavGraphBuilder.composable (r), OnBackPressedDispatcher.addCallback (o)
// and WindowCompat.setDecorFitsSystemWindows (O); its other members (app composables, icons) stand elsewhere.
package android.support.v4.media.session;

import android.view.Window;
import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    /** NavGraphBuilder.composable(route) with content (scope, entry, composer, changed). */
    public static void r(NavGraphBuilder builder, String route, Object content) {
        androidx.navigation.compose.NavHostKt.composable(builder, route, content);
    }

    /** OnBackPressedDispatcher.addCallback(owner) { ... }: an enabled callback that hands itself to onBackPressed. */
    public static c.s o(activity.BackPressDispatcher dispatcher, androidx.lifecycle.LifecycleOwner owner, final Function1 onBackPressed) {
        c.s callback = new c.s(true) {
            @Override
            public void b() {
                onBackPressed.invoke(this);
            }
        };
        dispatcher.addCallback(owner, callback);
        return callback;
    }

    /** WindowCompat.setDecorFitsSystemWindows. */
    public static void O(Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
