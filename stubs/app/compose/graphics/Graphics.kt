// Stand-in for Jetpack Compose ui-graphics: invented names (app.compose.graphics) of boxed Color and SolidColor.
package app.compose.graphics

import androidx.compose.ui.graphics.Color

class ColorDefaults(value: Long) : g0.t_2(value) {
    companion object {
        @JvmField val defaultBase = Color.Black.value
        @JvmField val primaryColor = Color.White.value
        @JvmField val unsetColor = Color.Unspecified.value
        @JvmField val secondColor = Color.Transparent.value
        @JvmStatic fun withAlpha(alpha: Float, color: Long) = Color(color).copy(alpha).value
    }
}

class SolidColor(color: Long) : g0.S_2(color)
