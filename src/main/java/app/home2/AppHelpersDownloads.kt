@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.home2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.modifierOf

/** The download row's resume/retry icon (Icons.Filled.PlayArrow). */
fun resumeIcon(): ImageVector = Icons.Filled.PlayArrow

/** The download row's delete icon (Filled.Delete), built by DownloadMenuActions on first use and reused. */
var deleteIcon: ImageVector? = null

/** Modifier.clip(shape) (the download row's poster). */
fun clip(modifier: Any?, shape: Any?): Modifier = modifierOf(modifier).clip(shape as Shape)
