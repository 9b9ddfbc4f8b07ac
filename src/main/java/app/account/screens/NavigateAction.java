/*
 * Zero-argument action that routes navController by mode: 0 opens "search", 2 "downloads" and 3
 * "my-list" through navController.l with a NavOptionsConfig, while 4 and 5 open "sign-up" and
 * "forgot-password" through the static M2.C_2.m with null and 6.
 */
package app.account.screens;

public final class NavigateAction implements functions.Action0 {
    public final int mode;
    public final M2.C_2 navController;

    public NavigateAction(M2.C_2 navController, int mode) {
        this.mode = mode;
        this.navController = navController;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                {
                    // The NavOptionsConfig argument differs per route: 8 here, 11 for downloads
                    // and 10 for my-list.
                    shared.NavOptionsConfig options = new shared.NavOptionsConfig(8);
                    navController.l("search", options);
                    return o4.r_2.a;
                }
            // Modes 1 and 6, and every value not matched by another case, negatives included, end
            // in navController.n() with no route.
            case 1:
                navController.n();
                return o4.r_2.a;
            case 2:
                {
                    shared.NavOptionsConfig options = new shared.NavOptionsConfig(11);
                    navController.l("downloads", options);
                    return o4.r_2.a;
                }
            case 3:
                {
                    shared.NavOptionsConfig options = new shared.NavOptionsConfig(10);
                    navController.l("my-list", options);
                    return o4.r_2.a;
                }
            case 4:
                M2.C_2.m(navController, "sign-up", null, 6);
                return o4.r_2.a;
            case 5:
                M2.C_2.m(navController, "forgot-password", null, 6);
                return o4.r_2.a;
            case 6:
                navController.n();
                return o4.r_2.a;
            default:
                navController.n();
                return o4.r_2.a;
        }
    }
}
