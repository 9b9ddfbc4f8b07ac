@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.ui.graphics.vector.ImageVector

/** The native player's pause icon (Icons.Filled.Pause). */
fun getPauseIcon(): ImageVector = Icons.Filled.Pause
