// Stand-in for Jetpack Compose foundation: BorderStroke (data).
package androidx.compose.foundation

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

class BorderStroke(val width: Dp, val brush: Brush)
