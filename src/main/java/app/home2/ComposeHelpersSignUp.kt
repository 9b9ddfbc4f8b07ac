@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.home2

// The registration screen in the ComposeHelpers grab bag.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.login.RegisterScreen
import app.util.AuthScaffold

/**
 * Registration: email, password, confirmation, the message line, "Create Account" and the way back
 * to sign-in (the column is RegisterScreen; its submit checks the password rules and the confirmation).
 */
@Composable
fun SignUpForm(loading: Boolean, message: String?, onSignUp: (String, String) -> Unit, onSignIn: () -> Unit, onClearMessage: () -> Unit) {
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirm = remember { mutableStateOf("") }
    val shownMessage = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(message) { shownMessage.value = message }
    DisposableEffect(Unit) { onDispose { onClearMessage() } }
    AuthScaffold("Create account", "Sign up to start watching") {
        RegisterScreen(
            loading, action2(onSignUp), action0(onSignIn),
            email as N.b0_2<*>, shownMessage as N.b0_2<*>, password as N.b0_2<*>, confirm as N.b0_2<*>,
        ).h(currentComposer as N.p_2, 0)
    }
}
