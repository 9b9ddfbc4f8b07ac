// Stand-in for Jetpack Compose ui-text input: TextFieldValue, visual transformations, keyboard options (data only).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.TextRange

data class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(text.length)) {
    override fun toString() = text
}

interface VisualTransformation { companion object { val None = object : VisualTransformation { override fun toString() = "None" } } }
open class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation { override fun toString() = "Password" }
