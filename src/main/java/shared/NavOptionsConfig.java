package shared;

import androidx.navigation.NavOptionsBuilder;

/**
 * The navigate options blocks of the tab and top-bar navigation, by kind: 7 and 9 (movies, shows)
 * launch single top, pop up to "home" inclusive and restore state; 8, 10 and 11 (search, my-list,
 * downloads) only launch single top. These are kinds 7 to 11 of download.ResultMapper under the
 * name the navigation callers use.
 */
public final class NavOptionsConfig implements A4.c_2 {
    public final int kind;

    public NavOptionsConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object arg) {
        NavOptionsBuilder navigate = (NavOptionsBuilder) arg;
        navigate.launchSingleTop = true;
        if (kind == 7 || kind == 9) {
            navigate.popUpTo("home", popUpTo -> {
                popUpTo.inclusive = true;
                return kotlin.Unit.INSTANCE;
            });
            navigate.restoreState = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
