@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.home2

// The root content of the app in the AppHelpers grab bag.

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.screens.EpisodeSelectAction
import app.account.screens.HomeScaffoldContent
import app.account.screens.PlaybackTarget
import app.account.screens.SettingsContent
import app.account.screens.SwipeThresholdListener
import app.browse.GenreBrowseViewModel
import app.catalog.SearchRepository
import app.download.ui.DownloadController
import app.home.ProfileRepository
import app.model.EpisodeInfo
import app.model.MediaKind
import app.remote.ServerRegistry
import app.search.SearchController
import app.util.MovieDetailsScreen
import app.feed.ShowDetailsScreen
import b4.SessionSource
import download.OfflineDownloadManager
import app.account.screens.ProfileContent
import app.household.HouseholdProfile
import app.household.ProfileViewModel
import app.household.ProfileViewModelFactory
import app.account.screens.ItemActionRunnable
import app.account.screens.PlaybackTargetFactory
import app.model.CatalogItem
import app.store.SessionStore
import download.DownloadCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import app.account.screens.MainNavContent
import app.auth.AuthState
import app.catalog.CatalogSource
import app.login.Loaded
import app.login.ButtonContent
import app.login.LoginViewModel
import app.player.ui.PlayerUtils
import app.util.AuthScaffold
import app.settings.AccountSettingsScreens
import app.settings.LanguageSelectAction
import app.settings.SettingsLambdas
import app.settings.StateUpdateCallback
import app.profile.DefaultProfileAvatar
import app.profile.DefaultProfileAvatars
import app.account.screens.AuthFunctionReference
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.callJava
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.Button
import androidx.compose.material3.AlertDialog


/**
 * The sign-in gate: "Loading" until the stored session is checked, the auth graph without a
 * session, the signed-in part with one; the update prompt (UpdateDialog) over either.
 */
@Composable
fun content(viewModel: LoginViewModel, source: CatalogSource) {
    val state by stateOf<AuthState>(viewModel.authState).collectAsState()
    when (val current = state) {
        AuthState.INITIAL -> AuthScaffold("TalbeFen", "Loading…") {}
        is Loaded -> SignedIn(current, source, viewModel)
        else -> AuthGraph(viewModel)
    }
    app.update.UpdateDialog()
}

/**
 * The auth graph (MainNavContent kind 0): "login", "sign-up" and "forgot-password", each with the
 * view model's loading flag, message and lockout seconds.
 */
@Composable
private fun AuthGraph(viewModel: LoginViewModel) {
    val context = LocalContext.current
    val navController = remember { PlayerUtils.createImageLoader(context) }
    val loading = stateOf<Boolean>(viewModel.loading).collectAsState() as MutableState<*>
    val message = stateOf<String?>(viewModel.error).collectAsState() as MutableState<*>
    val lockedSeconds = stateOf<Long>(viewModel.lockedUntil).collectAsState() as MutableState<*>
    @Suppress("UNCHECKED_CAST")
    val routes = remember(viewModel, navController) { MainNavContent(viewModel, navController, loading, message, lockedSeconds) as (NavGraphBuilder) -> Unit }
    NavHost(navController, "login", builder = routes)
}

/** A refreshed session needs nothing more: the store already holds it and the login view model follows the store. */
private val sessionKept = object : A4.c_2<Any?, Any?> {
    override fun invoke(p: Any?): Any? = Unit
}

/**
 * Signed in: "Who's watching?" (account/screens/ProfileContent mode 1 over the household's profiles of
 * ProfileViewModel, with the catalog's collection as its posters) until a profile is chosen, then the
 * signed-in line with that profile. HomeScaffoldContent with AppNavGraph join here as their parts compile.
 */
@Composable
private fun SignedIn(state: Loaded, source: CatalogSource, login: LoginViewModel) {
    val context = LocalContext.current
    // A session the household calls refuse ends here as a sign-out, which the login view model follows.
    // A refreshed session of the same user (the parent gate signs in again) keeps the profiles and the choice.
    val profiles = remember(state.session.userId) {
        ProfileViewModelFactory(context, state.session, source, sessionKept, action0 { SessionStore(context).clearSession() })
            .a(ProfileViewModel::class.java) as ProfileViewModel
    }
    val list by stateOf<List<HouseholdProfile>>(profiles.profiles).collectAsState()
    val active by stateOf<HouseholdProfile?>(profiles.activeProfile).collectAsState()
    val message by stateOf<String?>(profiles.error).collectAsState()
    val pickerShown = remember(state.session.userId) { mutableStateOf(true) }
    // The picker's "Add Profile" tile (LambdaHandler kind 1's last cell) opens the new-profile dialog.
    val addingProfile = remember(state.session.userId) { mutableStateOf(false) }
    val posters = remember { mutableStateOf<List<CatalogItem>>(emptyList()) }
    LaunchedEffect(source) {
        posters.value = runCatching { source.loadCollections() }.getOrDefault(emptyList())
    }
    val profile = active
    if (pickerShown.value || profile == null) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            ProfileContent(list, DownloadCallback(1, profiles, pickerShown), active?.id, message, posters as N.b0_2<*>, addingProfile as N.b0_2<*>)
                .g(this, currentComposer, 0)
        }
        if (addingProfile.value) NewProfileDialog(profiles, addingProfile)
    } else {
        Home(state, source, login, profiles, profile, pickerShown)
    }
}

/**
 * A new profile from the picker: the name and avatar choice (SettingsLambdas kind 2), the Kids flag, which also picks
 * that flag's default avatar (StateUpdateCallback kind 0), and "Create profile" (LanguageSelectAction kind 0), which
 * hands name, Kids flag and the chosen avatar's path to ProfileViewModel.createProfile (AuthFunctionReference). The
 * picker asks for no parent password (nor does choosing a profile there), so no profile is handed to the guard.
 */
@Composable
private fun NewProfileDialog(profiles: ProfileViewModel, shown: MutableState<Boolean>) {
    val name = remember { mutableStateOf("") }
    val kids = remember { mutableStateOf(false) }
    val avatar = remember { mutableStateOf(DefaultProfileAvatars.findDefault(false).id) }
    val kidsChanged = remember { StateUpdateCallback(kids as N.b0_2<*>, avatar as N.b0_2<*>, 0) }
    AlertDialog({ shown.value = false },
        confirmButton = { Button({ LanguageSelectAction(name as N.b0_2<*>, avatar as N.b0_2<*>, AuthFunctionReference(profiles), kids as N.b0_2<*>,
            null, null, null, null).a(); shown.value = false }) { Text("Create profile") } },
        dismissButton = { callJava(ButtonContent(action0 { shown.value = false }, 1)) },
        title = { callJava(AccountSettingsScreens.ADD_PROFILE_TITLE) },
        text = {
            Column {
                callJava(SettingsLambdas(DefaultProfileAvatars.avatars.first { (it as DefaultProfileAvatar).id == avatar.value },
                    avatar as runtime.MutableState<*>, name as runtime.MutableState<*>, 2))
                Row(Modifier.clickable { kidsChanged.b(!kids.value) }) {
                    Checkbox(kids.value, kidsChanged as (Boolean) -> Unit)
                    Text("Kids profile")
                }
            }
        })
}

private val TABS = listOf("home", "movies", "shows", "search", "downloads", "my-list", "account")
private val CAPTIONS = listOf("Home", "Movies", "Shows", "Search", "Downloads", "My List", "Account")

/**
 * The signed-in line for the chosen profile: the tab row (SettingsContent kind 0) over the home
 * scaffold's navigation host (HomeScaffoldContent with AppNavGraph); the title's details in their
 * place while a title is selected, and the player (PlayerUtils.PlayerScreen) while one is played. [overlay] is the profile picker, which Home's profile button
 * and the account tab open again.
 */
@Composable
private fun Home(state: Loaded, source: CatalogSource, login: LoginViewModel, profiles: ProfileViewModel, profile: HouseholdProfile, overlay: MutableState<Boolean>) {
    val context = LocalContext.current
    val navController = remember { PlayerUtils.createImageLoader(context) }
    val repository = remember(profile) { SearchRepository(source, profile) }
    val home = remember(repository) { ProfileRepository(repository) }
    val movies = remember(repository) { GenreBrowseViewModel(repository, MediaKind.MOVIE) }
    val shows = remember(repository) { GenreBrowseViewModel(repository, MediaKind.SHOW) }
    val search = remember(repository) { SearchController(repository) }
    val downloads = remember { DownloadController(OfflineDownloadManager.queueGate.get(context)) }
    val account = remember(state.session) { SessionSource(state.session) }
    val profileId = remember { mutableStateOf<String?>(null) }
    profileId.value = profile.id
    val playback = remember { mutableStateOf<PlaybackTarget?>(null) }
    val selection = remember { mutableStateOf<CatalogItem?>(null) }
    val myList = stateOf<List<CatalogItem>>(profiles.profilesSourceLive).collectAsState() as MutableState<*>
    val household = stateOf<List<HouseholdProfile>>(profiles.profiles).collectAsState() as MutableState<*>
    val message = stateOf<String?>(profiles.error).collectAsState() as MutableState<*>
    val scrolled = remember { mutableStateOf(false) }
    val entry by navController.currentBackStackEntryFlow.collectAsState()
    val route = entry?.destination?.route ?: "home"
    val title = selection.value
    val target = playback.value
    if (target != null) {
        // The player over everything; leaving it clears the request (back to the details, if any, or the tab).
        val servers = remember { ServerRegistry(context) }
        PlayerUtils.PlayerScreen(servers, target.item, profile.id, target.season, target.episode, target.startPositionMs,
            target.serverId, repository, action2<EpisodeInfo, String> { next, server -> EpisodeSelectAction(target, playback).invoke(next, server) },
            target.offlineOnly, action0 { playback.value = null }, currentComposer as N.p_2, 0, 0, 0)
    } else if (title != null && title.kind == MediaKind.SHOW) {
        // A show's details (SeriesListBuilder): Play/Resume or an episode row plays that episode.
        val server = remember(title.id) { mutableStateOf("vixsrc") }
        ShowDetailsScreen(title, (myList.value as List<*>).any { it is CatalogItem && it.id == title.id && it.kind == title.kind }, repository,
            profile.id, server.value, { server.value = it.id }, ItemActionRunnable(profiles, title, 1) as () -> Unit,
            PlaybackTargetFactory(title, server as N.b0_2<*>, playback as N.b0_2<*>) as (Int, Int, Long) -> Unit,
            { selection.value = null },
            { selection.value = it })
    } else if (title != null) {
        val server = remember(title.id) { mutableStateOf("vixsrc") }
        MovieDetailsScreen(title, (myList.value as List<*>).any { it is CatalogItem && it.id == title.id && it.kind == title.kind }, repository,
            server.value, { server.value = it.id }, ItemActionRunnable(profiles, title, 0) as () -> Unit,
            { playback.value = PlaybackTarget(title, null, null, 0L, server.value, true, false) },
            { selection.value = null },
            { selection.value = it })
    } else {
        Column(Modifier.fillMaxSize()) {
            SettingsContent(TABS, route, navController, selection, TABS.map { tabIcon(it) }, CAPTIONS).invoke(currentComposer, 0)
            HomeScaffoldContent(navController, SwipeThresholdListener(48f, scrolled as N.b0_2<*>), home, profile, movies, shows, search,
                downloads, myList as N.b0_2<*>, account, household as N.b0_2<*>, message as N.b0_2<*>, profiles, login,
                overlay as N.b0_2<*>, profileId as N.b0_2<*>, playback as N.b0_2<*>, selection as N.b0_2<*>)
                .invoke(PaddingValues(0.dp), currentComposer, 0)
        }
    }
}

/** The tab icons: home's outline (SettingsContent swaps in the selected one), the others a play arrow. */
private fun tabIcon(route: String): m0.f_2 = if (route == "home") app.tv.ui.HomeIcons.getHomeOutlineIcon() else x3.a.y()
