@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.home2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** The download row's resume/retry icon (Icons.Filled.PlayArrow). */
fun resumeIcon(): ImageVector = Icons.Filled.PlayArrow

/** The download row's delete icon (Filled.Delete), built by DownloadMenuActions on first use and reused. */
var deleteIcon: vector.ImageVector? = null
