/*
 * Supplies the padded content of a scaffold: it wraps the incoming padding into a modifier, builds
 * an AppNavGraph from the dependencies this instance holds and passes both to b5.l_2.i with
 * navigator and the string "home". The AppNavGraph is kept in a composer slot and rebuilt only
 * when one of the checked dependencies reports a change or the slot holds N.l_2.a. When the
 * incoming flag bits and composer.D allow it, the whole body is skipped and composer.S runs
 * instead.
 */
package app.account.screens;

import A4.Function1;
import A4.Function3;
import B4.Intrinsics;
import M2.C_2;
import N.b0_2;
import N.p_2;
import Z.Modifier;
import Z.n_2;
import app.browse.GenreBrowseViewModel;
import app.download.ui.DownloadController;
import app.home.ProfileRepository;
import app.household.HouseholdProfile;
import app.household.ProfileViewModel;
import app.login.LoginViewModel;
import app.search.SearchController;
import b4.SessionSource;
import o4.Unit;
import u.PaddingValues;

public final class HomeScaffoldContent implements Function3 {
	public final C_2 navigator;

	public final SwipeThresholdListener scaffoldConfig;

	public final ProfileRepository homeViewModel;

	public final HouseholdProfile profileListener;

	public final GenreBrowseViewModel contentManager;

	public final GenreBrowseViewModel watchlistManager;

	public final SearchController searchController;

	public final DownloadController tabState;

	public final b0_2 filterState;

	public final SessionSource sessionSource;

	public final b0_2 sortState;

	public final b0_2 selectedTabState;

	public final ProfileViewModel profileManager;

	public final LoginViewModel authManager;

	public final b0_2 queryState;

	public final b0_2 scrollState;

	public final b0_2 refreshState;

	public final b0_2 bannerState;

	public HomeScaffoldContent(C_2 navigator, SwipeThresholdListener scaffoldConfig, ProfileRepository homeViewModel, HouseholdProfile profileListener, GenreBrowseViewModel contentManager, GenreBrowseViewModel watchlistManager, SearchController searchController, DownloadController tabState, b0_2 filterState, SessionSource sessionSource, b0_2 sortState, b0_2 selectedTabState, ProfileViewModel profileManager, LoginViewModel authManager, b0_2 queryState, b0_2 scrollState, b0_2 refreshState, b0_2 bannerState) {
		this.navigator = navigator;
		this.scaffoldConfig = scaffoldConfig;
		this.homeViewModel = homeViewModel;
		this.profileListener = profileListener;
		this.contentManager = contentManager;
		this.watchlistManager = watchlistManager;
		this.searchController = searchController;
		this.tabState = tabState;
		this.filterState = filterState;
		this.sessionSource = sessionSource;
		this.sortState = sortState;
		this.selectedTabState = selectedTabState;
		this.profileManager = profileManager;
		this.authManager = authManager;
		this.queryState = queryState;
		this.scrollState = scrollState;
		this.refreshState = refreshState;
		this.bannerState = bannerState;
	}

	@Override  // A4.Function3
	public final Object invoke(Object object, Object object2, Object object3) {
		// The third argument is unboxed through Number, so a null or non-numeric value fails here
		// before any work is done.
		return this.invoke((PaddingValues)object, (p_2)object2, ((Number)object3).intValue());
	}

	public final Unit invoke(PaddingValues paddingValues, p_2 composer, int n2) {
		Intrinsics.checkNotNullParameter(paddingValues, "padding");
		// Trace with n2 = 16: (16 & 6) is 0, so the bits become 16 | 4 = 20 when
		// composer.f(paddingValues) is true, or 16 | 2 = 18 otherwise. Masked with 0x13, 20 gives
		// 16 and the body runs, while 18 stays 18 and the body is skipped only if composer.D() is
		// true.
		if ((((n2 & 6) == 0 ? n2 | (composer.f(paddingValues) ? 4 : 2) : n2) & 0x13) != 18 || !composer.D()) {
			// The padding is applied to n_2.a first, and that result is then combined with
			// scaffoldConfig, so the second call always receives the already padded modifier.
			Modifier paddedModifier = androidx.compose.foundation.layout.a.h(n_2.a, paddingValues);
			Modifier modifier = androidx.compose.ui.input.nestedscroll.a.a(paddedModifier, this.scaffoldConfig, null);
			composer.X(645440502);
			// The single | evaluates every operand, so all thirteen composer checks run on each
			// pass. AppNavGraph receives seventeen values, but queryState, scrollState,
			// refreshState and bannerState are not checked here, so a field added later triggers a
			// rebuild only if it is added to this expression too.
			boolean changed = composer.h(this.homeViewModel) | composer.f(this.profileListener) | composer.h(this.navigator) | composer.h(this.contentManager) | composer.h(this.watchlistManager) | composer.h(this.searchController) | composer.h(this.tabState) | composer.f(this.filterState) | composer.f(this.sessionSource) | composer.f(this.sortState) | composer.f(this.selectedTabState) | composer.h(this.profileManager) | composer.h(this.authManager);
			Object object = composer.N();
			if (changed || object == N.l_2.a) {
				// The constructor order differs from the field order (queryState through
				// bannerState come right after navigator, sortState and selectedTabState last), so
				// arguments have to be matched to AppNavGraph's parameters by position.
				object = new AppNavGraph(this.homeViewModel, this.profileListener, this.navigator, this.queryState, this.scrollState, this.refreshState, this.bannerState, this.contentManager, this.watchlistManager, this.searchController, this.tabState, this.filterState, this.sessionSource, this.profileManager, this.authManager, this.sortState, this.selectedTabState);
				composer.h0(object);
			}
			Function1 navGraphBuilder = (Function1)object;
			composer.p(false);
			// Only navigator, "home", the padded modifier and the graph builder are supplied; the
			// seven slots between them are null.
			b5.l_2.i(this.navigator, "home", modifier, null, null, null, null, null, null, null, navGraphBuilder, composer, 48, 0);
		} else {
			// Reached only when the masked bits equal 18 and composer.D() returns true.
			composer.S();
		}
		return Unit.INSTANCE;
	}
}
