// Stand-in for Jetpack Compose foundation layout: invented names (app.compose.ui.layout) of Arrangement, policies, Box, BoxWithConstraintsScope.
package app.compose.ui.layout

import androidx.compose.foundation.layout.Arrangement as A
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.modifierOf
import androidx.compose.ui.node.runComposable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.with

interface MeasurePolicy
interface ColumnMeasurePolicy
interface RowMeasurePolicy
interface VerticalArrangement

open class BoxWithConstraintsScope(@JvmField val constraints: Long, @JvmField val density: Density) : u.r_2(constraints, density)

/** An R8 lambda (window-insets padding) handed to Modifier.composed: it adds the padding element. */
class SpacingSpec(@JvmField val arity: Int, @JvmField val id: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(m: Any?, c: Any?, changed: Any?) = modifierOf(m).with("windowInsetsPadding")
}

object Arrangement {
    @JvmField val topArrangement = A.Top
    @JvmField val spaceBetween = A.SpaceBetween
    @JvmStatic fun spacedBy(space: Float) = u.j_2.g(space)
}
object BoxKt { @JvmStatic fun rememberBoxMeasurePolicy(al: Any?, propagate: Boolean) = LayoutPolicy("Box", null, al) }
object ColumnKt { @JvmStatic fun columnMeasurePolicy(arr: Any?, al: Any?, c: Any?, changed: Int) = LayoutPolicy("Column", arr, al) }
object RowKt { @JvmStatic fun rowMeasurePolicy(arr: Any?, al: Any?, c: Any?, changed: Int) = LayoutPolicy("Row", arr, al) }

object BoxLayoutKt {
    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) with its composer and flags
     * (its one caller, the player's controls, reads the BoxWithConstraintsScope's constraints).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun Box(m: Any?, al: Any?, propagate: Boolean, content: Any?, c: Any?, changed: Int) = runComposable(c) {
        BoxWithConstraints(modifierOf(m), (al as? Alignment) ?: Alignment.TopStart, propagate) {
            androidx.compose.material3.callJava(content, this)
        }
    }
}
