@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.home2

/** The play icon of the native player's play row (the same Icons.Filled.PlayArrow as [playArrowIcon]). */
fun playIcon(): androidx.compose.ui.graphics.vector.ImageVector = playArrowIcon
