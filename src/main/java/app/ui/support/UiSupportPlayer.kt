@file:JvmName("UiSupport")
@file:JvmMultifileClass

package app.ui.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.ui.graphics.vector.ImageVector

/** The native player's "Rewind 10 seconds" icon (Icons.Filled.Replay10). */
fun getDefaultSpec(): ImageVector = Icons.Filled.Replay10
