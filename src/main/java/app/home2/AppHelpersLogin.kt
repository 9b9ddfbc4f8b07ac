@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.home2

// The sign-in parts of the AppHelpers grab bag. Other parts of the class live in other files of this facade.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.login.LoginScreen
import app.store.RememberedLogin
import app.util.AuthScaffold

/**
 * The sign-in screen: email, password, "Remember me", the message or lockout countdown and the
 * Sign In / Forgot password / Create account buttons (the column is LoginScreen). [message] is the
 * view model's message; the form's own check writes to the same line.
 */
@Composable
fun LoginForm(
    loading: Boolean,
    message: String?,
    lockedSeconds: Long,
    onSignIn: (String, String, Boolean) -> Unit,
    onSignUp: () -> Unit,
    onForgotPassword: () -> Unit,
    onClearMessage: () -> Unit,
    remembered: RememberedLogin?,
    onForgetRemembered: () -> Unit,
) {
    val email = remember { mutableStateOf(remembered?.email ?: "") }
    val password = remember { mutableStateOf("") }
    val rememberMe = remember { mutableStateOf(remembered != null) }
    val shownMessage = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(message) { shownMessage.value = message }
    // Leaving the screen clears the view model's message.
    androidx.compose.runtime.DisposableEffect(Unit) { onDispose { onClearMessage() } }
    AuthScaffold("Sign in", "Sign in to continue watching") {
        LoginScreen(
            loading, action0(onForgetRemembered), lockedSeconds, action3(onSignIn), action0(onForgotPassword), action0(onSignUp),
            email as N.b0_2<*>, shownMessage as N.b0_2<*>, password as N.b0_2<*>, rememberMe as N.b0_2<*>,
        ).h(currentComposer as N.p_2, 0)
    }
}
