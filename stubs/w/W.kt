// Stand-in for Jetpack Compose foundation lazy grids: R8 names (GridCells.Fixed b_2, LazyGridScope j_2, LazyGridItemScope l_2, GridItemSpan d_2,
// the line provider's childConstraints n_2, LazyGridMeasuredItem r_2).
package w

import androidx.compose.foundation.lazy.grid.GridCells

open class b_2(count: Int) : GridCells.Fixed(count)

/** LazyGridScope: o = items(count, key, contentType, itemContent). */
interface j_2 {
    fun o(count: Int, key: Any?, contentType: Any?, itemContent: Any?)
}

interface l_2

/** GridItemSpan: a = its packed value (the span). */
class d_2(@JvmField val a: Long)

/** a = childConstraints(startSlot, span), packed Constraints. */
fun interface n_2 { fun a(startSlot: Int, span: Int): Long }

/**
 * LazyGridMeasuredItem: b = key, d = reverseLayout, f = placeables, g = visualOffset, i = the item animator (a = getAnimation(placeableIndex, key)),
 * n = mainAxisLayoutSize (Int.MIN_VALUE until position() is called), p = offset.
 */
class r_2(@JvmField val b: Any?, @JvmField val d: Boolean, @JvmField val f: List<w0.Q_2>, @JvmField val g: Long, @JvmField val i: ItemAnimator) {
    @JvmField var n = Int.MIN_VALUE
    @JvmField var p = 0L

    fun interface ItemAnimator { fun a(placeableIndex: Int, key: Any?): Any? }
}
