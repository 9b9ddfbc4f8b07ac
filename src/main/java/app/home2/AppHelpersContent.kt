@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.home2

// The root content of the app in the AppHelpers grab bag (replayed by ComposeCallAction).

import android.support.v4.media.session.b_2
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

/**
 * Signed in. The profile picker (ProfileViewModel, account/screens/ProfileContent) and then
 * HomeScaffoldContent with AppNavGraph join here as their parts compile.
 */
@Composable
private fun SignedIn(state: Loaded, @Suppress("UNUSED_PARAMETER") source: CatalogSource) {
    AuthScaffold("TalbeFen", "Signed in as ${state.session.email ?: ""}") {}
}
