// Stand-in for Jetpack Compose ui-graphics: Brush.horizontalGradient and verticalGradient for the R8-merged a1.a.F and D,
// taking colours boxed as Java holds them.
package a1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.colorOf

object Gradients {
    @JvmStatic fun horizontal(colors: List<*>): Brush = Brush.horizontalGradient(colors.map(::colorOf))
    @JvmStatic fun vertical(colors: List<*>): g0.C_2 = Brush.verticalGradient(colors.map(::colorOf)) as g0.C_2
}
