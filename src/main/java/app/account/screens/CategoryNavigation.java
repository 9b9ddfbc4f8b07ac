/*
 * Click action that clears selectionState and then calls navController.l for the "movies" route
 * with NavOptionsConfig(9) when mode is 0, or for "shows" with NavOptionsConfig(7) otherwise.
 */
package app.account.screens;

import N.b0_2;

public final class CategoryNavigation implements A4.a {
    public final int mode;
    public final M2.C_2 navController;
    public final b0_2 selectionState;

    public CategoryNavigation(M2.C_2 navController, b0_2 selectionState, int mode) {
        this.mode = mode;
        this.navController = navController;
        this.selectionState = selectionState;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                {
                    selectionState.setValue(null);
                    shared.NavOptionsConfig options = new shared.NavOptionsConfig(9);
                    navController.l("movies", options);
                    return o4.r_2.a;
                }
            // Every mode other than 0, negatives included, takes this branch and opens "shows",
            // after the same clearing step as the movies branch.
            default:
                {
                    selectionState.setValue(null);
                    shared.NavOptionsConfig options = new shared.NavOptionsConfig(7);
                    navController.l("shows", options);
                    return o4.r_2.a;
                }
        }
    }
}
