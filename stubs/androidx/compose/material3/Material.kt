// Stand-in for Jetpack Compose material3: its composables as plain nodes (kind, shown values, handlers), theme objects as data.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private fun shown(vararg kv: Pair<String, Any?>) = kv.filter { it.second != null }.toMap()

@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
         fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
         letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
         lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
         maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((Any?) -> Unit)? = null, style: TextStyle = TextStyle.Default) {
    // Only the string and a maxLines other than Int.MAX_VALUE reach the node. Compose's Text also
    // lays out with color, fonts, alignment, overflow and style, which are dropped here.
    UiNode("Text", modifier, shown("text" to text, "maxLines" to maxLines.takeIf { it != Int.MAX_VALUE }))
}

@Composable
fun Icon(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    // tint is ignored here; Compose's Icon tints with LocalContentColor.current by default.
    UiNode("Icon", modifier, shown("icon" to imageVector?.name, "description" to contentDescription))
}

@Composable
private fun ButtonNode(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable RowScope.() -> Unit) {
    UiNode(kind, modifier, shown("enabled" to enabled, "onClick" to onClick)) { RowScopeInstance.content() }
}

/**
 * Button, TextButton and OutlinedButton pass on only onClick, modifier, enabled and content.
 * Compose also draws with shape, colors, elevation, border and contentPadding.
 */
@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.shape,
           colors: ButtonColors? = null, elevation: Any? = null, border: BorderStroke? = null,
           contentPadding: PaddingValues = ButtonDefaults.ContentPadding, interactionSource: Any? = null,
           content: @Composable RowScope.() -> Unit) = ButtonNode("Button", onClick, modifier, enabled, content)

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.shape,
               colors: ButtonColors? = null, elevation: Any? = null, border: BorderStroke? = null,
               contentPadding: PaddingValues = ButtonDefaults.ContentPadding, interactionSource: Any? = null,
               content: @Composable RowScope.() -> Unit) = ButtonNode("TextButton", onClick, modifier, enabled, content)

@Composable
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.shape,
                   colors: ButtonColors? = null, elevation: Any? = null, border: BorderStroke? = null,
                   contentPadding: PaddingValues = ButtonDefaults.ContentPadding, interactionSource: Any? = null,
                   content: @Composable RowScope.() -> Unit) = ButtonNode("OutlinedButton", onClick, modifier, enabled, content)

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, colors: Any? = null,
               interactionSource: Any? = null, content: @Composable () -> Unit) {
    UiNode("IconButton", modifier, shown("enabled" to enabled, "onClick" to onClick), content)
}

/**
 * Both Surfaces ignore shape, colors, elevations and border, which Compose's Surface uses for
 * clipping, background and shadow.
 */
@Composable
fun Surface(modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = Color.Unspecified,
            contentColor: Color = Color.Unspecified, tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp,
            border: BorderStroke? = null, content: @Composable () -> Unit) = UiNode("Surface", modifier, emptyMap(), content)

@Composable
fun Surface(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape,
            color: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, tonalElevation: Dp = 0.dp,
            shadowElevation: Dp = 0.dp, border: BorderStroke? = null, interactionSource: Any? = null,
            content: @Composable () -> Unit) =
    UiNode("Surface", modifier, shown("enabled" to enabled, "onClick" to onClick), content)

/** A text field; [value] is a String or a TextFieldValue, [onValueChange] takes the same kind. */
@Composable
fun OutlinedTextField(value: Any, onValueChange: (Nothing) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                      readOnly: Boolean = false, label: (@Composable () -> Unit)? = null,
                      placeholder: (@Composable () -> Unit)? = null, leadingIcon: (@Composable () -> Unit)? = null,
                      trailingIcon: (@Composable () -> Unit)? = null, supportingText: (@Composable () -> Unit)? = null,
                      isError: Boolean = false, visualTransformation: VisualTransformation = VisualTransformation.None,
                      singleLine: Boolean = false) {
    // Any transformation other than None shows one bullet per character. Compose runs the
    // transformation itself, so here even a non-password transformation masks the text.
    val password = visualTransformation !== VisualTransformation.None
    UiNode("TextField", modifier, shown("value" to if (password) "\u2022".repeat(value.toString().length) else value,
        "enabled" to enabled, "error" to isError.takeIf { it }, "onValueChange" to onValueChange.takeIf { enabled && !readOnly })) {
        label?.let { UiNode("Label") { it() } }
        // The placeholder appears whenever the text is empty; Compose also weighs focus and
        // whether a label is set.
        placeholder?.let { if (value.toString().isEmpty()) UiNode("Placeholder") { it() } }
        leadingIcon?.invoke()
        trailingIcon?.invoke()
        supportingText?.invoke()
    }
}

@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
             colors: Any? = null, interactionSource: Any? = null) {
    UiNode("Checkbox", modifier, shown("checked" to checked, "enabled" to enabled,
        "onClick" to onCheckedChange?.let { { it(!checked) } }))
}

@Composable
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
                colors: Any? = null, interactionSource: Any? = null) {
    UiNode("RadioButton", modifier, shown("selected" to selected, "enabled" to enabled, "onClick" to onClick))
}

@Composable
fun Slider(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
           valueRange: ClosedFloatingPointRange<Float> = 0f..1f, steps: Int = 0, onValueChangeFinished: (() -> Unit)? = null,
           colors: Any? = null) {
    // onValueChangeFinished runs right after every change, not once when a drag ends as in
    // Compose. steps is ignored, and the new value may be a Number or text.
    UiNode("Slider", modifier, shown("value" to value, "range" to valueRange, "enabled" to enabled,
        "onValueChange" to { v: Any? -> onValueChange((v as? Number)?.toFloat() ?: v.toString().toFloat()); onValueChangeFinished?.invoke() }))
}

@Composable
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier,
                 content: @Composable ColumnScope.() -> Unit) {
    if (expanded) UiNode("DropdownMenu", modifier, shown("onDismiss" to onDismissRequest)) { ColumnScopeInstance.content() }
}

@Composable
fun DropdownMenuItem(text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier,
                     leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null,
                     enabled: Boolean = true) {
    UiNode("DropdownMenuItem", modifier, shown("enabled" to enabled, "onClick" to onClick)) {
        leadingIcon?.invoke(); text(); trailingIcon?.invoke()
    }
}

@Composable
fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier = Modifier,
                dismissButton: (@Composable () -> Unit)? = null, icon: (@Composable () -> Unit)? = null,
                title: (@Composable () -> Unit)? = null, text: (@Composable () -> Unit)? = null) {
    UiNode("AlertDialog", modifier, shown("onDismiss" to onDismissRequest)) {
        icon?.invoke(); title?.invoke(); text?.invoke(); dismissButton?.invoke(); confirmButton()
    }
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = 4.dp) =
    UiNode("CircularProgressIndicator", modifier)

/**
 * The progress lambda is read once while building the node; Compose reads it when drawing.
 */
@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
                            trackColor: Color = Color.Unspecified) =
    UiNode("LinearProgressIndicator", modifier, mapOf("progress" to progress()))

@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, trackColor: Color = Color.Unspecified) =
    UiNode("LinearProgressIndicator", modifier, mapOf("progress" to "indeterminate"))

open class ButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color,
                        val disabledContentColor: Color) : K.s, material.ButtonColors

object ButtonDefaults {
    val ContentPadding = PaddingValues(24.dp, 8.dp, 24.dp, 8.dp)
    val TextButtonContentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp)
    /**
     * 20.dp rounded corners, whereas Compose's ButtonDefaults.shape is fully rounded.
     */
    val shape: Shape get() = RoundedCornerShape(20.dp)
    /**
     * Defaults are Unspecified rather than Compose's theme colors. textButtonColors likewise
     * leaves contentColor Unspecified instead of the primary color.
     */
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                     disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    fun textButtonColors(containerColor: Color = Color.Transparent, contentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor, contentColor, Color.Unspecified, Color.Unspecified)
}

open class Shapes(val extraSmall: Shape = RoundedCornerShape(4.dp), val small: Shape = RoundedCornerShape(8.dp),
                  val medium: Shape = RoundedCornerShape(12.dp), val large: Shape = RoundedCornerShape(16.dp),
                  val extraLarge: Shape = RoundedCornerShape(28.dp)) : material.ShapeScale(extraLarge)

val LocalTypography = N.y_2({ Typography() }, null)
/**
 * Defaults here are a dark color scheme and white content color. Compose's locals default to
 * lightColorScheme() and Color.Black.
 */
val LocalColorScheme = N.y_2({ darkColorScheme() }, null)
val LocalShapes = N.y_2({ Shapes() }, null)
val LocalContentColor = N.y_2({ Color.White }, null)

object MaterialTheme {
    val typography: Typography @Composable @ReadOnlyComposable get() = LocalTypography.current as Typography
    val colorScheme: ColorScheme @Composable @ReadOnlyComposable get() = LocalColorScheme.current as ColorScheme
    val shapes: Shapes @Composable @ReadOnlyComposable get() = LocalShapes.current as Shapes
}

@Composable
fun MaterialTheme(colorScheme: ColorScheme = MaterialTheme.colorScheme, shapes: Shapes = MaterialTheme.shapes,
                  typography: Typography = MaterialTheme.typography, content: @Composable () -> Unit) {
    androidx.compose.runtime.CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalShapes provides shapes,
        LocalTypography provides typography, content = content)
}

/** Typography's 15 styles, named as in material3; its Java spellings are the classes it extends. */
class Typography(
    displayLarge: TextStyle = ts("displayLarge", 57), displayMedium: TextStyle = ts("displayMedium", 45),
    displaySmall: TextStyle = ts("displaySmall", 36), headlineLarge: TextStyle = ts("headlineLarge", 32),
    headlineMedium: TextStyle = ts("headlineMedium", 28), headlineSmall: TextStyle = ts("headlineSmall", 24),
    titleLarge: TextStyle = ts("titleLarge", 22), titleMedium: TextStyle = ts("titleMedium", 16),
    titleSmall: TextStyle = ts("titleSmall", 14), bodyLarge: TextStyle = ts("bodyLarge", 16),
    bodyMedium: TextStyle = ts("bodyMedium", 14), bodySmall: TextStyle = ts("bodySmall", 12),
    labelLarge: TextStyle = ts("labelLarge", 14), labelMedium: TextStyle = ts("labelMedium", 12),
    labelSmall: TextStyle = ts("labelSmall", 11),
) : material.TextTheme(arrayOf(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
    titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall))
/**
 * Each style sets only a font size and a name; Compose's styles also carry weights, line heights
 * and letter spacing.
 */
private fun ts(name: String, size: Int) = TextStyle(fontSize = size.sp, name = name)

class ColorScheme(val primary: Color, val onPrimary: Color, val secondary: Color, val background: Color, val onBackground: Color,
                  val surface: Color, val onSurface: Color, val surfaceVariant: Color, val onSurfaceVariant: Color,
                  val error: Color, val outline: Color) : K.N_2, app.material.ColorsSource
fun darkColorScheme(primary: Color = Color(0xFFD0BCFF), onPrimary: Color = Color(0xFF381E72), secondary: Color = Color(0xFFCCC2DC),
                    background: Color = Color(0xFF1C1B1F), onBackground: Color = Color(0xFFE6E1E5),
                    surface: Color = Color(0xFF1C1B1F), onSurface: Color = Color(0xFFE6E1E5),
                    surfaceVariant: Color = Color(0xFF49454F), onSurfaceVariant: Color = Color(0xFFCAC4D0),
                    error: Color = Color(0xFFF2B8B5), outline: Color = Color(0xFF938F99)) =
    ColorScheme(primary, onPrimary, secondary, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, error, outline)
