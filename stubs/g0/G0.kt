// Stand-in for Jetpack Compose ui-graphics: R8 names of Color (boxed, Companion, copy), ColorKt, SolidColor, Shape, Outline.
package g0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

interface H
interface P_2 { fun f(size: Long, layoutDirection: Any?, density: Any?): H }
/** R8 name of ShaderBrush (the gradients). */
interface C_2
/** R8 name of Path. */
interface i_2
/** R8 name of Brush. */
abstract class o_2
/** R8 name of Outline.Generic: an outline given by a path (field a). */
open class E_2(@JvmField val a: i_2) : androidx.compose.ui.graphics.Outline() { override fun toString() = "Generic($a)" }

/** A boxed Color as Java sees it (field a = the value); statics are Color.Companion and copy. */
open class t_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is t_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = Color(a).toString()
    companion object {
        @JvmField val b = Color.Black.value
        @JvmField val d = Color.White.value
        @JvmField val g = Color.Transparent.value
        @JvmField val h = Color.Unspecified.value
        @JvmField val i = 3
        @JvmStatic fun c(alpha: Float, color: Long) = Color(color).copy(alpha).value
    }
}

object K_2 {
    @JvmField val a_2 = RectangleShape
    @JvmStatic fun d(argb: Long) = Color(argb).value
    @JvmStatic fun c(argb: Int) = androidx.compose.ui.graphics.Color(argb).value
    @JvmStatic fun n(scope: Any?, outline: Any?, color: Long, style: Any?, mask: Int) {}
}

open class S_2(color: Long) : androidx.compose.ui.graphics.SolidColor(Color(color))
class SolidColor(color: Long) : S_2(color)
