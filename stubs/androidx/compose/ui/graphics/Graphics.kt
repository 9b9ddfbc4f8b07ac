// Stand-in for Jetpack Compose ui-graphics: Color (ARGB in a Long; Unspecified is 16), brushes, shapes, stroke styles.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose keeps sRGB ARGB in the upper 32 bits of an unsigned Long with a colour-space id below;
 * this keeps plain ARGB in the low 32 bits.
 */
@JvmInline value class Color(val value: Long) {
    val alpha get() = ((value ushr 24) and 0xff) / 255f
    fun copy(alpha: Float = this.alpha): Color =
        Color((value and 0xffffffL) or ((alpha.coerceIn(0f, 1f) * 255 + 0.5f).toLong() shl 24))
    override fun toString() = if (value == 16L) "Unspecified" else "#%08X".format(value)
    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Transparent = Color(0L)
        val Unspecified = Color(16L)
    }
}
fun Color(color: Int) = Color(color.toLong() and 0xffffffffL)
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f) = Color(
    ((alpha * 255 + .5f).toLong() shl 24) or ((red * 255 + .5f).toLong() shl 16) or
        ((green * 255 + .5f).toLong() shl 8) or (blue * 255 + .5f).toLong()
)
fun Color.toArgb(): Int = value.toInt()
/** Colours handed over from Java arrive boxed as Color or as g0.t_2. */
fun colorOf(o: Any?): Color = when (o) {
    is Color -> o
    is g0.t_2 -> Color(o.a)
    is Long -> Color(o)
    else -> Color.Unspecified
}

/** Brush; g0.o_2 is its R8 name. */
abstract class Brush : g0.o_2() {
    companion object {
        /**
         * Both gradients come out identical here, with no direction or end points, unlike Compose.
         */
        fun horizontalGradient(colors: List<Color>): Brush = LinearGradient(colors)
        fun verticalGradient(colors: List<Color>): Brush = LinearGradient(colors)
    }
}
open class SolidColor(val value: Color) : Brush() {
    override fun toString() = "SolidColor($value)"
}
class LinearGradient(val colors: List<Color>) : Brush(), g0.C_2 {
    override fun toString() = "Gradient(${colors.joinToString()})"
}

/** Outline; g0.E_2 (a path outline, field a = the path) is Outline.Generic under its R8 name. */
abstract class Outline : g0.H {
    class Rectangle(val size: Size) : Outline() { override fun toString() = "Rectangle($size)" }
}

/** Path: its operations kept as data (g0.i_2 is its R8 name). */
interface Path : g0.i_2
class AndroidPath : Path {
    val ops = ArrayList<String>()
    fun moveTo(x: Float, y: Float) { ops.add("M$x,$y") }
    fun lineTo(x: Float, y: Float) { ops.add("L$x,$y") }
    fun close() { ops.add("Z") }
    override fun toString() = ops.joinToString(" ")
}
fun Path(): Path = AndroidPath()

interface Shape : g0.P_2 {
    // Compose's Shape has no default outline; here every shape gives a node-sized rectangle.
    fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = Outline.Rectangle(size)
    override fun f(size: Long, layoutDirection: Any?, density: Any?): g0.H =
        createOutline(Size(size), layoutDirection as LayoutDirection, density as Density)
}
object RectangleShape : Shape { override fun toString() = "Rectangle" }

@JvmInline value class StrokeCap(val value: Int) { companion object { val Butt = StrokeCap(0); val Round = StrokeCap(1); val Square = StrokeCap(2) } }
@JvmInline value class StrokeJoin(val value: Int) { companion object { val Miter = StrokeJoin(0); val Round = StrokeJoin(1); val Bevel = StrokeJoin(2) } }
@JvmInline value class PathFillType(val value: Int) { companion object { val NonZero = PathFillType(0); val EvenOdd = PathFillType(1) } }
