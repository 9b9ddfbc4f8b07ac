@file:JvmName("PlayerUiUtils")
@file:JvmMultifileClass

package app.ui.player

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A text-only button with [label] in the accent colour (PlayerUiUtils.TextButton). */
@Composable
fun TextButton(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(label, color = Color(theme.AppColors.accent))
    }
}
