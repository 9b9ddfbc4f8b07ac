// Stand-in for Jetpack Compose material3: invented names (app.material) of Typography, ColorScheme, Slider, SliderColors, Text.
package app.material

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

open class TextTheme(s: Array<TextStyle>) : K.J1_2(s) {
    @JvmField val titleStyle = s[6]
    @JvmField val subtitleStyle = s[10]
}
interface ColorsSource

object LocalTextTheme { @JvmField val INSTANCE = LocalTypography as N.W0_2<*> }
object LocalColors { @JvmField val INSTANCE = LocalColorScheme as N.W0_2<*> }

class SliderColors(@JvmField val thumbColor: Long, @JvmField val activeTrackColor: Long, @JvmField val activeTickColor: Long,
                   @JvmField val inactiveTrackColor: Long, @JvmField val inactiveTickColor: Long, @JvmField val disabledThumbColor: Long,
                   @JvmField val disabledActiveTrackColor: Long, @JvmField val disabledActiveTickColor: Long,
                   @JvmField val disabledInactiveTrackColor: Long, @JvmField val disabledInactiveTickColor: Long)

object ColorPalette {
    @JvmStatic fun defaultColors(scheme: ColorsSource): SliderColors {
        val p = (scheme as androidx.compose.material3.ColorScheme).primary.value
        val u = Color.Unspecified.value
        return SliderColors(p, p, u, u, u, u, u, u, u, u)
    }
}
