// Stand-in for Jetpack Compose material3: invented names (app.material) of Typography, ColorScheme, Slider, SliderColors, Text.
package app.material

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

open class TextTheme(s: Array<TextStyle>) : material.TypeScale(s) {
    @JvmField val subtitleStyle = s[10]
}
interface ColorsSource

object LocalTextTheme { @JvmField val INSTANCE = LocalTypography as runtime.CompositionLocal<*> }
object LocalColors { @JvmField val INSTANCE = LocalColorScheme as runtime.CompositionLocal<*> }

class SliderColors(@JvmField val thumbColor: Long, @JvmField val activeTrackColor: Long, @JvmField val activeTickColor: Long,
                   @JvmField val inactiveTrackColor: Long, @JvmField val inactiveTickColor: Long, @JvmField val disabledThumbColor: Long,
                   @JvmField val disabledActiveTrackColor: Long, @JvmField val disabledActiveTickColor: Long,
                   @JvmField val disabledInactiveTrackColor: Long, @JvmField val disabledInactiveTickColor: Long)

object ColorPalette {
    @JvmStatic fun defaultColors(scheme: ColorsSource): SliderColors {
        val p = (scheme as androidx.compose.material3.ColorScheme).primary.value
        val u = Color.Unspecified.value
        // Only the thumb and the active track take the scheme's primary color here, and every
        // other slot is Color.Unspecified, unlike material3's SliderDefaults.colors, which derives
        // each slot from the color scheme.
        return SliderColors(p, p, u, u, u, u, u, u, u, u)
    }
}

object MaterialTextKt {
    @JvmStatic fun Text(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
                        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, i: Int, i2: Int, i3: Int) =
        material.MaterialTextKt.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, i, i2, i3)
}

/** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource) + composer, flags. */
object SliderKt {
    /**
     * valueRange, steps, colors, source and changed are dropped here, unlike material3's Slider,
     * which uses them.
     */
    @JvmStatic fun Slider(value: Float, onValueChange: Any?, m: Any?, enabled: Boolean, valueRange: Any?, steps: Int, onFinished: Any?,
                          colors: Any?, source: Any?, c: Any?, changed: Int) =
        androidx.compose.material3.Entries.slider(value, onValueChange, m, enabled, onFinished, c)
}
