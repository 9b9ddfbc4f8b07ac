// Stand-in for Jetpack Compose foundation layout: R8 classes in the real package (PaddingKt a, BoxScopeInstance b_2, SizeKt c_2) and invented SizeModifiers/LayoutModifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.modifierOf
import androidx.compose.ui.unit.Dp

private fun m(x: Any?) = modifierOf(x)

object a {
    @JvmStatic fun i(x: Any?, all: Float) = m(x).padding(Dp(all))
    @JvmStatic fun i(x: Any?, all: Int) = i(x, all.toFloat())
    @JvmStatic fun j(x: Any?, h: Float, v: Float) = m(x).padding(Dp(h), Dp(v))
    // The mask is ignored and both values are used as passed, where padding treats a masked
    // horizontal or vertical as 0.dp.
    @JvmStatic fun k(x: Any?, h: Float, v: Float, mask: Int) = m(x).padding(Dp(h), Dp(v))
    @JvmStatic fun l(x: Any?, s: Float, t: Float, e: Float, b: Float) = m(x).padding(Dp(s), Dp(t), Dp(e), Dp(b))
    @JvmStatic fun m(x: Any?, s: Float, t: Float, e: Float, b: Float, mask: Int) = m(x).padding(Dp(s), Dp(t), Dp(e), Dp(b))
    @JvmStatic fun h(x: Any?, pv: Any?) = m(x).padding(pv as PaddingValues)
    @JvmStatic fun d(x: Any?, ratio: Float) = m(x).aspectRatio(ratio)
    @JvmStatic fun a(h: Float, mask: Int) = PaddingValues(Dp(h), Dp(0f))
}

/** BoxScopeInstance as Java sees it: static a is an instance (its own, as BoxScopeInstance may be initialised first), a(modifier, alignment) is align. */
open class b_2 : BoxScope {
    fun a(x: Any?, alignment: Any?) = m(x).align(alignment as Alignment)
    companion object { @JvmField val a: b_2 = b_2() }
}

object c_2 {
    @JvmField val c = FillElement("fillMaxSize", 1f)
    @JvmField val b = FillElement("fillMaxWidth", 1f)
    @JvmStatic fun b() = Modifier.fillMaxSize()
    @JvmStatic fun c(x: Any?, f: Float) = m(x).fillMaxWidth(f)
    @JvmStatic fun k(x: Any?, dp: Float) = m(x).size(Dp(dp))
    @JvmStatic fun e(x: Any?, dp: Float) = m(x).height(Dp(dp))
    @JvmStatic fun o(x: Any?, dp: Float) = m(x).width(Dp(dp))
    @JvmStatic fun g(x: Any?, min: Float, max: Float, mask: Int) =
        m(x).heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))
    @JvmStatic fun l(x: Any?, dp: Float, mask: Int) = m(x).height(Dp(dp))
    @JvmStatic fun p(dp: Float) = Modifier.widthIn(max = Dp(dp))
    @JvmStatic fun p(dp: Int) = p(dp.toFloat())
}

object SizeModifiers {
    @JvmField val fillMaxSize = c_2.c
    @JvmStatic fun height(x: Any?, dp: Float) = m(x).height(Dp(dp))
    @JvmStatic fun width(x: Any?, dp: Float) = m(x).width(Dp(dp))
    @JvmStatic fun size(x: Any?, dp: Float) = m(x).size(Dp(dp))
    @JvmStatic fun fillMaxWidth(x: Any?, f: Float) = m(x).fillMaxWidth(f)
}

object LayoutModifiers {
    @JvmStatic fun padding(x: Any?, all: Float) = m(x).padding(Dp(all))
    @JvmStatic fun aspectRatio(x: Any?, ratio: Float) = m(x).aspectRatio(ratio)
}
