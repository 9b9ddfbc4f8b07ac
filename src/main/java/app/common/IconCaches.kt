package app.common

import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Filled.NearMe of the remote pointer, built on first draw (RemotePointer) and reused. */
@JvmField
var nearMeIconCache: ImageVector? = null
