// Stand-in for Jetpack Compose ui-unit: R8 names of Constraints, Density, IntOffset, IntRect, IntSize, LayoutDirection, Velocity.
package T0

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

class a(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun d(c: Long) = Constraints(c).hasBoundedWidth
        @JvmStatic fun h(c: Long) = Constraints(c).maxWidth
        @JvmStatic fun c(c: Long) = Constraints(c).hasBoundedHeight
        @JvmStatic fun g(c: Long) = Constraints(c).maxHeight
    }
}

interface b_2 { fun j0(px: Int): Float }

class h_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun c(a: Long, b: Long) = IntOffset(IntOffset(a).x + IntOffset(b).x, IntOffset(a).y + IntOffset(b).y).packed
    }
}
class i_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)
class j_2(@JvmField val a: Long)
interface k_2

object o_2 {
    @JvmStatic fun b(v: Long) = Float.fromBits((v shr 32).toInt())
    @JvmStatic fun c(v: Long) = Float.fromBits(v.toInt())
    @JvmStatic fun g(v: Long) = v
}
