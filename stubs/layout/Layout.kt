// Stand-in for Jetpack Compose foundation layout: invented names of Arrangement, measure policies, scopes, Spacer and weight.
package layout

import androidx.compose.foundation.layout.Arrangement as A
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.modifierOf
import androidx.compose.ui.node.runComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.with

interface HorizontalArrangement
interface VerticalArrangement
interface PaddingValues
interface ColumnMeasurePolicy
interface ColumnPolicy
interface RowMeasurePolicy
interface RowPolicy
interface ColumnScope {
    companion object { @JvmField val INSTANCE = ColumnScopeInstance }
}
interface ButtonScope {
    companion object { @JvmStatic fun weight(w: Float) = weightOf(w) }
}

open class ArrangementSpacing(space: Float, rtlMirror: Boolean, alignment: Any?) : A.SpacedAligned(Dp(space), rtlMirror, alignment)
open class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) : ArrangementSpacing(space, rtlMirror, alignment)

/**
 * Any w is taken here, whereas Compose's weight throws IllegalArgumentException unless w is above
 * zero.
 */
private fun weightOf(w: Float) = androidx.compose.ui.Modifier.with("weight", w)
private fun column(arr: Any?, al: Any?) = LayoutPolicy("Column", arr, al)
private fun row(arr: Any?, al: Any?) = LayoutPolicy("Row", arr, al)
private fun box(al: Any?) = LayoutPolicy("Box", null, al)
private fun emitSpacer(c: Any?, m: Any?) = runComposable(c) { Spacer(modifierOf(m)) }

object Arrangement {
    @JvmField val a = A.Start
    @JvmField val c = A.Top
    @JvmField val start = A.Start
    @JvmStatic fun g(space: Float) = u.j_2.g(space)
    @JvmStatic fun spacedBy(space: Float) = u.j_2.g(space)
}
object Arrangements {
    @JvmField val start = A.Start
    @JvmField val top = A.Top
    @JvmStatic fun spacedBy(space: Float) = u.j_2.g(space)
    @JvmStatic fun spacedBy(space: Int) = u.j_2.g(space.toFloat())
}
/**
 * Propagate is ignored here and in Boxes, whereas Compose's Box passes the minimum constraints on
 * to its content when propagate is true.
 */
object BoxKt {
    @JvmStatic fun e(al: Any?, propagate: Boolean) = box(al)
    @JvmStatic fun rememberBoxMeasurePolicy(al: Any?, propagate: Boolean) = box(al)
}
object Boxes { @JvmStatic fun measurePolicy(al: Any?, propagate: Boolean) = box(al) }
/**
 * Composer and the flags go unused here and in the Row objects, so each call builds a new policy,
 * whereas Compose's Column and Row remember theirs.
 */
object ColumnKt {
    @JvmStatic fun columnMeasurePolicy(arr: Any?, al: Any?, c: Any?, changed: Int) = column(arr, al)
    @JvmStatic fun a(arr: Any?, al: Any?, c: Any?, changed: Int) = column(arr, al)
}
object Columns { @JvmStatic fun measurePolicy(arr: Any?, al: Any?, c: Any?, changed: Int) = column(arr, al) }
object ColumnPolicies { @JvmStatic fun measurePolicy(arr: Any?, al: Any?, c: Any?, changed: Int) = column(arr, al) }
object RowKt {
    @JvmStatic fun rowMeasurePolicy(arr: Any?, al: Any?, c: Any?, changed: Int) = row(arr, al)
    @JvmStatic fun b(arr: Any?, al: Any?, c: Any?, changed: Int) = row(arr, al)
}
object Rows { @JvmStatic fun measurePolicy(arr: Any?, al: Any?, c: Any?, changed: Int) = row(arr, al) }
object RowPolicies { @JvmStatic fun rowMeasurePolicy(arr: Any?, al: Any?, c: Any?, changed: Int) = row(arr, al) }
object RowScopeInstance { @JvmStatic fun a(w: Float) = weightOf(w) }
object Weights { @JvmStatic fun weight(w: Float) = weightOf(w) }
object SpacerKt {
    @JvmStatic fun Spacer(c: Any?, m: Any?) = emitSpacer(c, m)
    @JvmStatic fun b(c: Any?, m: Any?) = emitSpacer(c, m)
}
object Spacers { @JvmStatic fun spacer(c: Any?, m: Any?) = emitSpacer(c, m) }
