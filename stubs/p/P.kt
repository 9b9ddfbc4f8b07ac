// Stand-in for Jetpack Compose foundation: R8 names of BorderStroke(width, brush) and OverscrollEffect (m0_2).
package p

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

open class t_2(width: Float, brush: Any?) : BorderStroke(Dp(width), brush as Brush)

/** OverscrollEffect: b = applyToScroll(delta, source, performScroll), the part of the delta taken being returned (packed Offset). */
interface m0_2 { fun b(delta: Long, source: Int, performScroll: (f0.c_2) -> f0.c_2): Long }
