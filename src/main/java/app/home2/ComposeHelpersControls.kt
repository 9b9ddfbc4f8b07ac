@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.home2

// The native player's bottom-row button (Episodes, Picture in picture, Subtitles, Settings, Fullscreen).

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * An icon button named [label] ([compact]: the controls' compact layout); [highlighted] marks a
 * button whose feature is on (a subtitle track in use); [wide] makes it wider. [focusRequester] lets the screen return
 * the remote's focus to it when its menu closes.
 */
@Composable
fun boxButton(
    label: String,
    icon: Any?,
    compact: Boolean,
    highlighted: Boolean,
    onClick: () -> Unit,
    focusRequester: e0.o_2? = null,
    wide: Boolean = false,
) {
    val modifier = if (focusRequester is FocusRequester) Modifier.focusRequester(focusRequester) else Modifier
    IconButton(onClick = onClick, modifier = modifier.size(if (wide) 64.dp else 44.dp)) {
        (icon as? ImageVector)?.let { Icon(it, label, tint = if (highlighted) Color(theme.AppColors.accent) else Color.White) }
    }
}
