@file:JvmName("Messages")

package ui

// The app's plain message line (an information message under a form or list, as opposed to ErrorText).

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Shows [message] as one line of secondary text. */
@Composable
fun MessageText(message: String) {
    Text(message, color = Color(theme.AppColors.textSecondary))
}
