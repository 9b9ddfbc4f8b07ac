@file:JvmName("PlayerUiUtils")
@file:JvmMultifileClass

package app.ui.player

// The sign-in parts of the PlayerUiUtils grab bag: the form fields, the error line and the check
// of the sign-in form (SubmitAction). Other parts of the class live in other files of this facade.

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.callJava
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.modifierOf
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.auth.Validators
import app.login.SignInFieldComposables
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** The sign-in form's rule: an email that looks valid and a password that is not empty. */
fun validateLoginFields(email: String, password: String): String? =
    Validators.validateEmail(email) ?: if (password.isEmpty()) "Enter your password." else null

fun parseMediaType(value: String): MediaType = value.toMediaType()

private fun fieldModifier(modifier: Z.q_2?): Modifier = (if (modifier != null) modifierOf(modifier) else Modifier).fillMaxWidth()

/** The email field of the auth forms, with the first commit's label and icon (SignInFieldComposables). */
@Composable
fun SimpleTextField(value: String, onValueChange: (String) -> Unit, modifier: Z.q_2?) {
    OutlinedTextField(
        value, onValueChange, fieldModifier(modifier), label = { callJava(SignInFieldComposables.emailLabelLambda) },
        leadingIcon = { callJava(SignInFieldComposables.emailIconLambda) }, singleLine = true,
    )
}

/** A password field with its label and the first commit's password icon (SignInFieldComposables). */
@Composable
fun LabeledTextField(value: String, onValueChange: (String) -> Unit, label: String? = null, modifier: Z.q_2? = null) {
    OutlinedTextField(
        value, onValueChange, fieldModifier(modifier), label = { Text(label ?: "Password") },
        leadingIcon = { callJava(SignInFieldComposables.passwordLabelLambda) }, visualTransformation = PasswordVisualTransformation(), singleLine = true,
    )
}

@Composable
fun ErrorText(message: String) {
    Text(message, color = Color(theme.AppColors.error))
}

@Composable
fun errorText(message: String) = ErrorText(message)
