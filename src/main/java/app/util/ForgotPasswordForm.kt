package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.login.LoginFormContent

/** The body of ForgotPasswordScreen: the email field, its check, "Send Reset Link" and "Back to Sign In" (LoginFormContent). */
@Composable
fun ForgotPasswordForm(
    errorMessage: String?,
    isLoading: Boolean,
    onSubmit: (String) -> Unit,
    onBack: () -> Unit,
    email: MutableState<String>,
    validationError: MutableState<String?>,
) {
    val submit = onSubmit as? A4.c_2<*, *> ?: object : A4.c_2<String, Unit> {
        override fun invoke(p1: String) = onSubmit(p1)
    }
    val back = onBack as? A4.a<*> ?: object : A4.a<Unit> {
        override fun invoke() = onBack()
    }
    LoginFormContent(errorMessage, isLoading, submit, back, email as N.b0_2<*>, validationError as N.b0_2<*>)
        .h(currentComposer as N.p_2, 0)
}
