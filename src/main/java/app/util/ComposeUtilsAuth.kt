@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.util

// The password-reset screen under the name the Java code calls (ComposeUtils.ResetPasswordContent);
// ForgotPasswordScreen in ComposeUtils.kt is the same screen under its Kotlin name.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun ResetPasswordContent(isLoading: Boolean, errorMessage: String?, onSubmit: (String) -> Unit, onBack: () -> Unit) {
    val email = remember { mutableStateOf("") }
    val validationError = remember { mutableStateOf<String?>(null) }
    AuthScaffold("Reset password", "Enter your email and we'll send a password recovery link") {
        ForgotPasswordForm(errorMessage, isLoading, onSubmit, onBack, email, validationError)
    }
}
