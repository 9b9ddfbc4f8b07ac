// Stand-in for an R8 grab-bag class: members of NavGraphBuilder.composable (r), OnBackPressedDispatcher.addCallback (o),
// WindowCompat.setDecorFitsSystemWindows (O), Kotlin's regex findNext (m)
// the app's profile-change guard (k), account screen (a) and settings rows (d, f, i), handed on to the app,
// a state's busy flag (b), a titled section (e), the settings' Icons.Filled.Security built on first use (e_2) and material-icons Icons.Filled.ArrowBack (B) and Icons.Filled.Add (C);
// the fields the player's controls cache their Filled.LockOpen (d) and Outlined.VideoLibrary (f) icons in;
// its other members (app composables, icons) stand elsewhere.
package android.support.v4.media.session;

import android.view.Window;
import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    /** Filled by the player's lock button on first use while unlocked. */
    public static app.compose.ui.graphics.vector.ImageVector d;
    /** Filled by the player's episodes button on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector f;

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

    /** Kotlin's regex findNext: the match of {@code matcher} from {@code start} in {@code input}, or null. */
    public static J4.e m(java.util.regex.Matcher matcher, int start, String input) {
        return text.Regex.findNext(matcher, start, input);
    }

    /** The app's guard in front of a profile change, handed on to app.settings.ProfilePasswordGate.guard. */
    public static void k(Object profile, Object visibleState, Object inputState, Object pendingActionState, Object action) {
        handoff.AppCode.call("app.settings.ProfilePasswordGate", "guard", profile, visibleState, inputState, pendingActionState, action);
    }

    /** WindowCompat.setDecorFitsSystemWindows. */
    public static void O(Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** True while the flag state holds true (a save in progress). */
    public static boolean b(N.b0_2 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** A titled section: the title as text, then the content below it. */
    public static void e(String title, V.a content, N.p_2 composer, int changed) {
        K.E1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        content.invoke(composer, 0);
    }

    /** The app's account screen (app.settings.AccountScreens.AccountScreen): fifteen values and the composer
     *  (the screen's own two changed words start at 0, as the caller's flags follow another order). */
    public static void a(Object userId, Object profiles, Object activeProfile, Object selectedName, Object onPendingCleared,
                         Object createProfile, Object renameProfile, Object deleteProfile, Object verifyOwner, Object updateEmail,
                         Object changePassword, Object clearMessage, Object signOut, Object onDownloads, Object onMyList,
                         N.p_2 composer, int changed, int defaults) {
        handoff.AppCode.call("app.settings.AccountScreens", "AccountScreen", userId, profiles, activeProfile, selectedName, onPendingCleared,
                createProfile, renameProfile, deleteProfile, verifyOwner, updateEmail, changePassword, clearMessage, signOut, onDownloads,
                onMyList, composer, 0, 0);
    }

    /** The app's settings row (app.settings.AccountScreens.SettingRow): icon, title, value, onClick. */
    public static void d(Object icon, String title, String value, Object onClick, N.p_2 composer, int changed) {
        handoff.AppCode.call("app.settings.AccountScreens", "SettingRow", icon, title, value, onClick, composer, changed);
    }

    /** The app's toggle row (app.settings.AccountScreens.ToggleRow): icon, title, subtitle, checked, onToggle. */
    public static void f(Object icon, String title, String subtitle, boolean checked, Object onToggle, N.p_2 composer, int changed) {
        handoff.AppCode.call("app.settings.AccountScreens", "ToggleRow", icon, title, subtitle, checked, onToggle, composer, changed);
    }

    /** The app's action row (app.settings.ActionRows.ActionRow): icon, title, subtitle, colour, onClick, modifier. */
    public static void i(Object icon, String title, String subtitle, long color, Object onClick, Object modifier, N.p_2 composer, int changed) {
        handoff.AppCode.call("app.settings.ActionRows", "ActionRow", icon, title, subtitle, color, onClick, modifier, composer, changed);
    }

    /** Icons.Filled.ArrowBack. */
    public static androidx.compose.ui.graphics.vector.ImageVector B() {
        return androidx.compose.material.icons.filled.FilledIcons.getArrowBack(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Security of the settings' "Security" row, built on first use by SettingsScreen and reused. */
    public static m0.ImageVector e_2;

    /** Icons.Filled.Add (the show details' "Add to My List"). */
    public static androidx.compose.ui.graphics.vector.ImageVector C() {
        return androidx.compose.material.icons.filled.ListIcons.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
