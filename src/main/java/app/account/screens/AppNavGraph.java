/*
 * Registers the app's seven top-level destinations on a navigation builder and returns o4.r_2.a.
 * Each route string ("home", "movies", "shows", "search", "downloads", "my-list", "account") is
 * passed to android.support.v4.media.session.b_2.r with a V.a that wraps a route object built from
 * the stored fields. The constructor only stores the injected view models, states and
 * navController, and b does the registering when it is called with the builder. Several states are
 * shared across destinations: selectionState reaches every route except account, playbackState
 * reaches home and downloads, and overlayState reaches home and account, so a write from one
 * screen is visible to the others.
 */
package app.account.screens;

import N.b0_2;

/**
 * Every field is final, so changing any dependency takes a new instance; b copies the fields into
 * locals on each call and builds fresh route objects from them.
 */
public final class AppNavGraph implements A4.c_2 {
    public final app.home.ProfileRepository homeViewModel;
    public final app.household.HouseholdProfile authViewModel;
    public final M2.C_2 navController;
    public final b0_2 overlayState;
    public final b0_2 profileIdState;
    public final b0_2 playbackState;
    public final b0_2 selectionState;
    public final app.browse.GenreBrowseViewModel moviesViewModel;
    public final app.browse.GenreBrowseViewModel showsViewModel;
    public final app.search.SearchController searchViewModel;
    public final app.download.ui.DownloadController downloadsViewModel;
    public final b0_2 myListState;
    public final b4.SessionSource accountViewModel;
    public final app.household.ProfileViewModel profilesViewModel;
    public final app.login.LoginViewModel settingsViewModel;
    public final b0_2 accountState;
    public final b0_2 accountExtraState;

    public AppNavGraph(app.home.ProfileRepository homeViewModel, app.household.HouseholdProfile authViewModel, M2.C_2 navController,
            b0_2 overlayState, b0_2 profileIdState, b0_2 playbackState, b0_2 selectionState,
            app.browse.GenreBrowseViewModel moviesViewModel, app.browse.GenreBrowseViewModel showsViewModel,
            app.search.SearchController searchViewModel, app.download.ui.DownloadController downloadsViewModel, b0_2 myListState,
            b4.SessionSource accountViewModel, app.household.ProfileViewModel profilesViewModel,
            app.login.LoginViewModel settingsViewModel, b0_2 accountState, b0_2 accountExtraState) {
        this.homeViewModel = homeViewModel;
        this.authViewModel = authViewModel;
        this.navController = navController;
        this.overlayState = overlayState;
        this.profileIdState = profileIdState;
        this.playbackState = playbackState;
        this.selectionState = selectionState;
        this.moviesViewModel = moviesViewModel;
        this.showsViewModel = showsViewModel;
        this.searchViewModel = searchViewModel;
        this.downloadsViewModel = downloadsViewModel;
        this.myListState = myListState;
        this.accountViewModel = accountViewModel;
        this.profilesViewModel = profilesViewModel;
        this.settingsViewModel = settingsViewModel;
        this.accountState = accountState;
        this.accountExtraState = accountExtraState;
    }

    @Override
    public final Object b(Object builderObject) {
        // The argument is cast to M2.z_2 before anything else, so any other type fails with
        // ClassCastException before a single route is registered.
        M2.z_2 builder = (M2.z_2) builderObject;
        B4.k_2.f(builder, "$this$NavHost");
        app.home.ProfileRepository homeViewModel = this.homeViewModel;
        app.household.HouseholdProfile authViewModel = this.authViewModel;
        b0_2 overlayState = this.overlayState;
        b0_2 playbackState = this.playbackState;
        b0_2 selectionState = this.selectionState;
        M2.C_2 navController = this.navController;
        b0_2 profileIdState = this.profileIdState;
        // HomeRoute is the only route here that receives profileIdState, which PlayItemCallback
        // reads at the moment a play callback fires.
        HomeRoute homeRoute = new HomeRoute(homeViewModel, authViewModel, navController, overlayState, profileIdState,
                playbackState, selectionState);
        android.support.v4.media.session.b_2.r(builder, "home", new V.a(392307126, homeRoute, true));
        app.browse.GenreBrowseViewModel moviesViewModel = this.moviesViewModel;
        // Movies and shows share the ListRoute class and the same selectionState; the trailing 0
        // or 1 picks ListRoute's catalog branch or its shows branch.
        ListRoute moviesRoute = new ListRoute(moviesViewModel, selectionState, 0);
        android.support.v4.media.session.b_2.r(builder, "movies", new V.a(209050847, moviesRoute, true));
        app.browse.GenreBrowseViewModel showsViewModel = this.showsViewModel;
        ListRoute showsRoute = new ListRoute(showsViewModel, selectionState, 1);
        android.support.v4.media.session.b_2.r(builder, "shows", new V.a(-1126322882, showsRoute, true));
        app.search.SearchController searchViewModel = this.searchViewModel;
        // selectionState is cast to runtime.MutableState for both ComposeScreenLambda routes,
        // search here and downloads below (which also casts playbackState), so the injected
        // instances must be of that type or these lines throw ClassCastException.
        ComposeScreenLambda searchRoute = new ComposeScreenLambda(searchViewModel, navController, (runtime.MutableState) selectionState);
        android.support.v4.media.session.b_2.r(builder, "search", new V.a(1833270685, searchRoute, true));
        app.download.ui.DownloadController downloadsViewModel = this.downloadsViewModel;
        ComposeScreenLambda downloadsRoute = new ComposeScreenLambda(downloadsViewModel, (runtime.MutableState) selectionState, (runtime.MutableState) playbackState);
        android.support.v4.media.session.b_2.r(builder, "downloads", new V.a(497896956, downloadsRoute, true));
        b0_2 myListState = this.myListState;
        // The two-argument ListRoute constructor selects its list branch, with myListState as the
        // displayed list and selectionState as the selection target.
        ListRoute myListRoute = new ListRoute(myListState, selectionState);
        android.support.v4.media.session.b_2.r(builder, "my-list", new V.a(-837476773, myListRoute, true));
        b4.SessionSource accountViewModel = this.accountViewModel;
        app.household.ProfileViewModel profilesViewModel = this.profilesViewModel;
        b0_2 accountState = this.accountState;
        b0_2 accountExtraState = this.accountExtraState;
        app.login.LoginViewModel settingsViewModel = this.settingsViewModel;
        // The account route receives the same authViewModel, navController and overlayState
        // instances that were handed to HomeRoute above.
        AccountSettingsContent accountRoute = new AccountSettingsContent(accountViewModel, authViewModel, profilesViewModel,
                settingsViewModel, navController, accountState, accountExtraState, overlayState);
        android.support.v4.media.session.b_2.r(builder, "account", new V.a(2122116794, accountRoute, true));
        return o4.r_2.a;
    }
}
