// Stand-in for Jetpack Compose ui-graphics: invented names of Color constants, ColorKt, SolidColor and RectangleShape.
package graphics

import androidx.compose.ui.graphics.Color

object ColorDefaults {
    @JvmField val black = Color.Black.value
    @JvmField val Black = black
    @JvmField val b = black
    @JvmField val red = Color.Red.value
    @JvmField val defaultColor = Color.White.value
    @JvmStatic fun copy(alpha: Float, color: Long) = Color(color).copy(alpha).value
}
object GraphicsDefaults {
    @JvmField val rectangleShape = androidx.compose.ui.graphics.RectangleShape
    @JvmStatic fun color(argb: Int) = androidx.compose.ui.graphics.Color(argb).value
}
object RectangleShapeKt { @JvmField val a_2 = androidx.compose.ui.graphics.RectangleShape }
object BaseColors { @JvmField val foreground = Color.White.value }
object ColorFunctions { @JvmStatic fun fromArgb(argb: Long) = Color(argb).value }

class SolidColor(color: Long) : g0.S_2(color)
