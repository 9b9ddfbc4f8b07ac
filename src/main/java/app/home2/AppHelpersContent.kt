@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.home2

// The root content of the app in the AppHelpers grab bag (replayed by ComposeCallAction).

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.account.screens.ProfileContent
import app.household.HouseholdProfile
import app.household.ProfileViewModel
import app.model.CatalogItem
import app.store.SessionStore
import download.DownloadCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import app.account.screens.SignInContent
import app.account.screens.SignUpResetContent
import app.auth.AuthState
import app.catalog.CatalogSource
import app.login.Loaded
import app.login.LoginViewModel
import app.player.ui.PlayerUtils
import app.util.AuthScaffold
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
private fun <T> stateOf(flow: Any): StateFlow<T> = flow as StateFlow<T>

/**
 * The sign-in gate: "Loading" until the stored session is checked, the auth graph without a
 * session, the signed-in part with one.
 */
@Composable
fun content(viewModel: LoginViewModel, source: CatalogSource) {
    val state by stateOf<AuthState>(viewModel.authState).collectAsState()
    when (val current = state) {
        AuthState.INITIAL -> AuthScaffold("TalbeFen", "Loading…") {}
        is Loaded -> SignedIn(current, source)
        else -> AuthGraph(viewModel)
    }
}

/**
 * The auth graph (the routes of MainNavContent kind 0, which waits on its list kinds' classes):
 * "login", "sign-up" and "forgot-password", each with the view model's loading flag, message and
 * lockout seconds.
 */
@Composable
private fun AuthGraph(viewModel: LoginViewModel) {
    val context = LocalContext.current
    val navController = remember { PlayerUtils.createImageLoader(context) }
    val loading = stateOf<Boolean>(viewModel.loading).collectAsState() as MutableState<*>
    val message = stateOf<String?>(viewModel.error).collectAsState() as MutableState<*>
    val lockedSeconds = stateOf<Long>(viewModel.lockedUntil).collectAsState() as MutableState<*>
    NavHost(navController, "login") {
        b_2.r(this, "login", V.a(-788914778, SignInContent(viewModel, navController, loading as N.b0_2<*>, message as N.b0_2<*>, lockedSeconds as N.b0_2<*>), true))
        b_2.r(this, "sign-up", V.a(-1273289251, SignUpResetContent(viewModel, navController, loading as N.b0_2<*>, message as N.b0_2<*>, 0), true))
        b_2.r(this, "forgot-password", V.a(890012958, SignUpResetContent(viewModel, navController, loading as N.b0_2<*>, message as N.b0_2<*>, 1), true))
    }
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
private fun SignedIn(state: Loaded, source: CatalogSource) {
    val context = LocalContext.current
    // A session the household calls refuse ends here as a sign-out, which the login view model follows.
    val profiles = remember(state.session) {
        ProfileViewModel(context, state.session, source, sessionKept, action0 { SessionStore(context).clearSession() })
    }
    val list by stateOf<List<HouseholdProfile>>(profiles.profiles).collectAsState()
    val active by stateOf<HouseholdProfile?>(profiles.activeProfile).collectAsState()
    val message by stateOf<String?>(profiles.error).collectAsState()
    val pickerShown = remember(state.session) { mutableStateOf(true) }
    val posters = remember { mutableStateOf<List<CatalogItem>>(emptyList()) }
    LaunchedEffect(source) {
        posters.value = runCatching { source.loadCollections() }.getOrDefault(emptyList())
    }
    if (pickerShown.value) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            ProfileContent(list, DownloadCallback(1, profiles, pickerShown), active?.id, message, posters as N.b0_2<*>, pickerShown as N.b0_2<*>)
                .g(this, currentComposer, 0)
        }
    } else {
        AuthScaffold("TalbeFen", "Signed in as ${state.session.email ?: ""} · ${active?.name ?: ""}") {}
    }
}
