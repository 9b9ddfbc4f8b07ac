@file:JvmName("PlayerUiUtils")
@file:JvmMultifileClass

package app.ui.player

// The native player's control pieces that the controls (app.player.ui2) call: the icon buttons,
// the rows of the track and settings menus, the dialog the menus open in, and the time format.

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The controls' time, "m:ss" or "h:mm:ss" (the left side of "x / y"). */
fun formatTime(ms: Long): String = formatPlaybackTime(ms)

/** The seek bar's time while dragging; same format as [formatTime]. */
fun formatDuration(ms: Long): String = formatPlaybackTime(ms)

/** Icons.Filled.Forward10. */
fun forward10Icon(): ImageVector = Icons.Filled.Forward10

/** Same icon as [forward10Icon], under the name the centre row uses. */
fun getForward10Icon(): ImageVector = forward10Icon()

private fun focusModifier(focusRequester: e0.o_2?): Modifier =
    if (focusRequester is FocusRequester) Modifier.focusRequester(focusRequester) else Modifier

/**
 * A round icon button of the player's controls. [compact] makes it smaller; [size] (dp), when
 * given, sets it outright. [focusRequester] lets the screen move the remote's focus to it. The two
 * colours are the container's and the icon's; nothing is drawn here.
 */
@Composable
fun iconButton(
    onClick: () -> Unit,
    compact: Boolean,
    icon: Any?,
    contentDescription: String,
    containerColor: Long = 0L,
    contentColor: Long = 0L,
    size: Float = 0f,
    focusRequester: e0.o_2? = null,
) {
    val side = if (size > 0f) size else if (compact) 36f else 44f
    IconButton(onClick = onClick, modifier = focusModifier(focusRequester).size(side.dp)) {
        Icon(icon as? ImageVector, contentDescription)
    }
}

/** Same button as [iconButton], under the name the play row uses. */
@Composable
fun controlButton(
    onClick: () -> Unit,
    compact: Boolean,
    icon: Any?,
    contentDescription: String,
    containerColor: Long = 0L,
    contentColor: Long = 0L,
    size: Float = 0f,
    focusRequester: e0.o_2? = null,
) = iconButton(onClick, compact, icon, contentDescription, containerColor, contentColor, size, focusRequester)

/** Same button as [iconButton], under the name its restart lambda uses. */
@Composable
fun IconActionButton(
    onClick: () -> Unit,
    compact: Boolean,
    icon: Any?,
    contentDescription: String,
    containerColor: Long = 0L,
    contentColor: Long = 0L,
    size: Float = 0f,
    focusRequester: e0.o_2? = null,
) = iconButton(onClick, compact, icon, contentDescription, containerColor, contentColor, size, focusRequester)

/** One choice of a track menu: its label, and a check mark when it is the one in use. */
@Composable
fun trackOptionItem(label: String, selected: Boolean, onClick: () -> Unit, focusRequester: e0.o_2? = null) {
    TextButton(onClick = onClick, modifier = focusModifier(focusRequester)) {
        Text(label, color = Color.White)
        if (selected) Text("✓", color = Color.White)
    }
}

/** One row of the settings menu ("Playback speed · 1.0x" ...); [selected] marks a switched-on row. */
@Composable
fun settingsItem(label: String, selected: Boolean, onClick: () -> Unit, modifier: ui.Modifier? = null) {
    TextButton(onClick = onClick, modifier = (modifier as? Modifier) ?: Modifier) {
        Text(label, color = Color.White)
        if (selected) Text("✓", color = Color.White)
    }
}

/** A labelled switch row: [icon], [label] and its state; [compact] makes it smaller. */
@Composable
fun ToggleRow(
    label: String,
    icon: Any?,
    checked: Boolean,
    enabled: Boolean,
    onToggle: () -> Unit,
    focusRequester: e0.o_2? = null,
    compact: Boolean = false,
) {
    TextButton(onClick = onToggle, modifier = focusModifier(focusRequester).padding(if (compact) 2.dp else 6.dp), enabled = enabled) {
        Icon(icon as? ImageVector, null)
        Text(label, color = Color.White)
        Text(if (checked) "On" else "Off", color = Color.White)
    }
}

/** A text button with optional trailing composable content. */
@Composable
fun OptionButton(label: String, onClick: () -> Unit, enabled: Boolean, trailing: V.a? = null) {
    TextButton(onClick = onClick, enabled = enabled) {
        Text(label, color = Color.White)
        @Suppress("UNCHECKED_CAST")
        (trailing as Function2<Any?, Any?, Any?>?)?.invoke(currentComposer, 0)
    }
}

/** A selectable chip: its label, with a check mark while [selected]. */
@Composable
fun OptionChip(label: String, selected: Boolean, onClick: () -> Unit, focusRequester: e0.o_2? = null) =
    trackOptionItem(label, selected, onClick, focusRequester)

/**
 * The panel a player menu opens in ("Subtitles", "Settings", "Playback speed" ...): its title,
 * then the menu's rows. The screen closes it with the remote's Back.
 */
@Composable
fun TrackSelectionDialog(title: String, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.background(Color(0xCC000000)).padding(16.dp)) {
        Text(title, color = Color.White)
        content()
    }
}
