// Stand-in for Jetpack Compose ui-text input: R8 name of PasswordVisualTransformation.
package N0

open class s : androidx.compose.ui.text.input.PasswordVisualTransformation()
