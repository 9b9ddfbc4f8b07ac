// Stand-in for Jetpack Compose foundation: R8 name of BorderStroke(width, brush).
package p

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

open class t_2(width: Float, brush: Any?) : BorderStroke(Dp(width), brush as Brush)
