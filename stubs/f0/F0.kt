// Stand-in for Jetpack Compose ui-geometry: R8 names of Offset (boxed and statics), Rect and Size.
package f0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

open class c_2(@JvmField val a_2: Long) {
    override fun equals(other: Any?) = other is c_2 && other.a_2 == a_2
    override fun hashCode() = a_2.hashCode()
    companion object {
        @JvmStatic fun d(p: Long) = Offset(p).x
        @JvmStatic fun e(p: Long) = Offset(p).y
        @JvmStatic fun a(p: Long, v: Float, mask: Int) = (if (mask and 1 != 0) Offset(Offset(p).x, v) else Offset(v, Offset(p).y)).packedValue
        @JvmStatic fun i(f: Float, p: Long) = Offset(Offset(p).x * f, Offset(p).y * f).packedValue
    }
}

/** R8 name of Rect (left, top, right, bottom); androidx.compose.ui.geometry.Rect extends it. */
open class d_2(@JvmField val a_2: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

object f_2 {
    @JvmStatic fun d(p: Long) = Size(p).width
    @JvmStatic fun b(p: Long) = Size(p).height
}
