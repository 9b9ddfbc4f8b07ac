/*
 * Composable content for the "home" destination. It builds seven callbacks, caches each through
 * the composer, and passes them together with homeViewModel and authViewModel to
 * home.HomeScreens.HomeScreen. The four callbacks that touch only shared state (overlay, selection
 * and two playback variants) are built only when the cached value is N.l_2.a. The three navigation
 * callbacks are also rebuilt whenever composer.h(navController) returns true, so they follow the
 * current navController.
 */
package app.account.screens;

import N.V_2;
import N.b0_2;

public final class HomeRoute implements A4.g_2 {
    public final app.home.ProfileRepository homeViewModel;
    public final app.household.HouseholdProfile authViewModel;
    public final M2.C_2 navController;
    public final b0_2 overlayState;
    public final b0_2 profileIdState;
    public final b0_2 playbackState;
    public final b0_2 selectionState;

    public HomeRoute(app.home.ProfileRepository homeViewModel, app.household.HouseholdProfile authViewModel, M2.C_2 navController,
            b0_2 overlayState, b0_2 profileIdState, b0_2 playbackState, b0_2 selectionState) {
        this.homeViewModel = homeViewModel;
        this.authViewModel = authViewModel;
        this.navController = navController;
        this.overlayState = overlayState;
        this.profileIdState = profileIdState;
        this.playbackState = playbackState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object f(Object scopeObject, Object entryObject, Object composerObject, Object changedFlags) {
        n.h_2 scope = (n.h_2) scopeObject;
        M2.h_2 entry = (M2.h_2) entryObject;
        N.p_2 composer = (N.p_2) composerObject;
        ((Number) changedFlags).intValue();
        B4.k_2.f(scope, "$this$composable");
        B4.k_2.f(entry, "it");
        app.household.HouseholdProfile authViewModel = this.authViewModel;
        // Each cached callback follows the same steps: get the stored value from composer.N(), or
        // from A1.h_2.e for the later ones in this group, compare it with N.l_2.a, and only then
        // create the object and hand it to composer.h0.
        composer.X(1950230255);
        Object overlayCached = composer.N();
        V_2 empty = N.l_2.a;
        if (overlayCached == empty) {
            overlayCached = new StateSetterAction(overlayState, 7);
            composer.h0(overlayCached);
        }
        A4.a onShowOverlay = (A4.a) overlayCached;
        Object playCached = A1.h_2.e(composer, false, 1950232348);
        b0_2 playbackState = this.playbackState;
        b0_2 profileIdState = this.profileIdState;
        if (playCached == empty) {
            // The two play callbacks share profileIdState and playbackState but are separate
            // instances, mode 0 here and mode 1 below, each cached under its own key.
            playCached = new PlayItemCallback(profileIdState, playbackState, 0);
            composer.h0(playCached);
        }
        A4.g_2 onPlayPrimary = (A4.g_2) playCached;
        Object selectCached = A1.h_2.e(composer, false, 1950239621);
        b0_2 selectionState = this.selectionState;
        if (selectCached == empty) {
            selectCached = new StateUpdateHandler(selectionState, 4);
            composer.h0(selectCached);
        }
        A4.c_2 onSelect = (A4.c_2) selectCached;
        Object secondPlayCached = A1.h_2.e(composer, false, 1950241316);
        if (secondPlayCached == empty) {
            secondPlayCached = new PlayItemCallback(profileIdState, playbackState, 1);
            composer.h0(secondPlayCached);
        }
        A4.g_2 onPlaySecondary = (A4.g_2) secondPlayCached;
        composer.p(false);
        composer.X(1950248056);
        M2.C_2 navController = this.navController;
        boolean searchChanged = composer.h(navController);
        Object searchCached = composer.N();
        // The || lets a changed navController replace a NavigateAction that is already stored; the
        // old one holds its own final navController and would keep calling it.
        if (searchChanged || searchCached == empty) {
            searchCached = new NavigateAction(navController, 0);
            composer.h0(searchCached);
        }
        A4.a onSearch = (A4.a) searchCached;
        composer.p(false);
        composer.X(1950251852);
        boolean moviesChanged = composer.h(navController);
        Object moviesCached = composer.N();
        if (moviesChanged || moviesCached == empty) {
            // Movies and shows both clear selectionState before routing, because
            // CategoryNavigation receives that state here.
            moviesCached = new CategoryNavigation(navController, selectionState, 0);
            composer.h0(moviesCached);
        }
        A4.a onMovies = (A4.a) moviesCached;
        composer.p(false);
        composer.X(1950263179);
        boolean showsChanged = composer.h(navController);
        Object showsCached = composer.N();
        if (showsChanged || showsCached == empty) {
            showsCached = new CategoryNavigation(navController, selectionState, 1);
            composer.h0(showsCached);
        }
        A4.a onShows = (A4.a) showsCached;
        // Each composer.X(key) in this method is followed by one composer.p(false) before the next
        // X, four pairs in all.
        composer.p(false);
        // authViewModel is passed both whole and through its Kids flag.
        home.HomeScreens.HomeScreen(homeViewModel, authViewModel, authViewModel.isKidsProfile, onShowOverlay, onPlayPrimary,
                onSelect, onPlaySecondary, onSearch, onMovies, onShows, composer, 1797120);
        return o4.r_2.a;
    }
}
