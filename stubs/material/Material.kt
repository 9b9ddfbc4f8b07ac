// Stand-in for Jetpack Compose material3: invented names (material.*) of Text, Icon, buttons, progress, text field, Surface, Typography, Shapes, ButtonColors and their locals.
package material

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.LocalTypography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/** Typography's invented spellings: TypeScale (titleStyle, captionStyle) ... TextTheme (the real style names). */
open class TypeScale(s: Array<TextStyle>) : K.J1_2(s) {
    @JvmField val titleStyle = s[6]
    @JvmField val captionStyle = s[11]
}

open class TextTheme(s: Array<TextStyle>) : app.material.TextTheme(s) {
    @JvmField val displayLarge = s[0]
    @JvmField val displayMedium = s[1]
    @JvmField val displaySmall = s[2]
    @JvmField val headlineLarge = s[3]
    @JvmField val headlineMedium = s[4]
    @JvmField val headlineSmall = s[5]
    @JvmField val titleLarge = s[6]
    @JvmField val titleMedium = s[7]
    @JvmField val titleSmall = s[8]
    @JvmField val bodyLarge = s[9]
    @JvmField val bodyMedium = s[10]
    @JvmField val bodySmall = s[11]
    @JvmField val labelLarge = s[12]
    @JvmField val labelMedium = s[13]
    @JvmField val labelSmall = s[14]
    @JvmField val title = s[7]
    @JvmField val body = s[10]
    @JvmField val label = s[12]
}

open class ShapeScale(@JvmField val dialogShape: Shape)

interface ButtonColors

object LocalTextTheme {
    @JvmField val a = LocalTypography as runtime.CompositionLocal<*>
    @JvmField val INSTANCE = a
    @JvmField val local = a
}
object TypeScaleLocal { @JvmField val local = LocalTypography as runtime.CompositionLocal<*> }
object ShapeScaleLocal { @JvmField val local = LocalShapes as runtime.CompositionLocal<*> }

/** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
 *  lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) with composer, two flag words and the defaults mask. */
object MaterialTextKt {
    @JvmStatic fun b(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
                     letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                     maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, i: Int, i2: Int, i3: Int) =
        K.E1_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, i, i2, i3)
    @JvmStatic fun Text(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
                        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, i: Int, i2: Int, i3: Int) =
        b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, i, i2, i3)
    @JvmStatic fun text(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
                        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, i: Int, i2: Int, i3: Int) =
        b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, i, i2, i3)
}
object TextViews {
    @JvmStatic fun text(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
                        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, i: Int, i2: Int, i3: Int) =
        MaterialTextKt.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, i, i2, i3)
}

/** Icon(imageVector, contentDescription, modifier, tint) with composer, flags and mask. */
object Icon2 {
    @JvmStatic fun icon(image: Any?, description: String?, m: Any?, tint: Long, c: Any?, changed: Int, mask: Int) =
        K.c0_2.a(image, description, m, tint, c, changed, mask)
    @JvmStatic fun a(image: Any?, description: String?, m: Any?, tint: Long, c: Any?, changed: Int, mask: Int) = icon(image, description, m, tint, c, changed, mask)
    @JvmStatic fun Icon(image: Any?, description: String?, m: Any?, tint: Long, c: Any?, changed: Int, mask: Int) = icon(image, description, m, tint, c, changed, mask)
}

/** Button / OutlinedButton (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
 *  content) and IconButton(onClick, modifier, enabled, colors, interactionSource, content), each with composer, flags, mask. */
object Buttons {
    @JvmStatic fun button(onClick: Any?, m: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                          padding: Any?, source: Any?, content: Any?, c: Any?, changed: Int, mask: Int) =
        K.O0_2.b(onClick, m, enabled, shape, colors, elevation, border, padding, source, content, c, changed, mask)
    @JvmStatic fun filled(onClick: Any?, m: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                          padding: Any?, source: Any?, content: Any?, c: Any?, changed: Int, mask: Int) =
        button(onClick, m, enabled, shape, colors, elevation, border, padding, source, content, c, changed, mask)
    @JvmStatic fun outlined(onClick: Any?, m: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                            padding: Any?, source: Any?, content: Any?, c: Any?, changed: Int, mask: Int) =
        K.O0_2.e(onClick, m, enabled, shape, colors, elevation, border, padding, source, content, c, changed, mask)
    @JvmStatic fun iconButton(onClick: Any?, m: Any?, enabled: Boolean, colors: Any?, source: Any?, content: Any?, c: Any?,
                              changed: Int, mask: Int) = K.O0_2.d(onClick, m, enabled, colors, source, content, c, changed, mask)
}
object SubtitleTrack {
    @JvmStatic fun button(onClick: Any?, m: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                          padding: Any?, source: Any?, content: Any?, c: Any?, changed: Int, mask: Int) =
        Buttons.button(onClick, m, enabled, shape, colors, elevation, border, padding, source, content, c, changed, mask)
    @JvmStatic fun iconButton(onClick: Any?, m: Any?, enabled: Boolean, colors: Any?, source: Any?, content: Any?, c: Any?,
                              changed: Int, mask: Int) = Buttons.iconButton(onClick, m, enabled, colors, source, content, c, changed, mask)
}

/** ButtonDefaults: contentPadding and buttonColors(containerColor, contentColor). */
object ButtonColorDefaults {
    @JvmField val contentPadding = ButtonDefaults.ContentPadding
    @JvmStatic fun colors(container: Long, content: Long, c: Any?, changed: Int) = K.t_2.a(container, content, c, changed)
}
object ButtonColorFactory {
    @JvmStatic fun colors(container: Long, content: Long, c: Any?, changed: Int) = K.t_2.a(container, content, c, changed)
}

/**
 * Both calls pass on only progress, modifier and composer. Color, track color, cap, gap and stop
 * indicator are dropped here, though material3 draws with them.
 */
object ProgressIndicators {
    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator) + composer, flags, mask. */
    @JvmStatic fun linear(progress: Any?, m: Any?, color: Long, track: Long, cap: Int, gap: Float, stop: Any?, c: Any?,
                          changed: Int, mask: Int) = androidx.compose.material3.Entries.progress("LinearProgressIndicator", progress, m, c)
    /** The indeterminate LinearProgressIndicator with R8's order: gapSize, strokeCap, flags, mask, color, trackColor, composer, modifier. */
    @JvmStatic fun linearIndeterminate(gap: Float, cap: Int, changed: Int, mask: Int, color: Long, track: Long, c: Any?, m: Any?) =
        androidx.compose.material3.Entries.progress("LinearProgressIndicator", null, m, c)
}

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) + composer, flags, mask. */
object Surfaces {
    @JvmStatic fun surface(m: Any?, shape: Any?, color: Long, contentColor: Long, tonal: Float, shadow: Float, border: Any?, content: Any?,
                           c: Any?, changed: Int, mask: Int) = K.x1_2.a(m, shape, color, contentColor, tonal, shadow, border, content, c, changed, mask)
}

/** OutlinedTextField with its 23 parameters, composer, three flag words and the defaults mask (see K.x0_2). */
object TextFieldKt {
    @JvmStatic fun OutlinedTextField(value: Any?, onValueChange: Any?, m: Any?, enabled: Boolean, readOnly: Boolean, style: Any?,
                                     label: Any?, placeholder: Any?, leading: Any?, trailing: Any?, prefix: Any?, suffix: Any?,
                                     supporting: Any?, isError: Boolean, transformation: Any?, keyboardOptions: Any?,
                                     keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, source: Any?,
                                     shape: Any?, colors: Any?, c: Any?, c1: Int, c2: Int, c3: Int, mask: Int) =
        K.x0_2.a(value, onValueChange, m, enabled, readOnly, style, label, placeholder, leading, trailing, prefix, suffix, supporting,
            isError, transformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, source, shape, colors, c, c1, c2, c3, mask)
}
