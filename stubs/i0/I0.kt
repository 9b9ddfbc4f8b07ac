// Stand-in for Jetpack Compose ui-graphics drawscope: R8 names of CanvasDrawScope (e() = size) with the DrawScope default-argument statics (J = drawPath, r = drawLine), and Stroke.
package i0

import androidx.compose.ui.graphics.drawscope.DrawOp
import androidx.compose.ui.graphics.drawscope.DrawScope

open class d_2(@JvmField var size: Long) {
    @JvmField val ops = ArrayList<DrawOp>()
    fun e(): Long = size

    companion object {
        /** drawPath$default(scope, path, brush, alpha, style, ..., mask): alpha 1 and Fill when masked off. */
        @JvmStatic fun J(scope: DrawScope, path: Any?, brush: Any?, alpha: Float, style: Any?, mask: Int) =
            scope.record("drawPath", path, brush, if (mask and 4 != 0) 1f else alpha,
                if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Fill else style)
        /** drawLine$default(scope, color, start, end, strokeWidth, cap, mask). */
        @JvmStatic fun r(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
            scope.record("drawLine", androidx.compose.ui.graphics.Color(color), androidx.compose.ui.geometry.Offset(start),
                androidx.compose.ui.geometry.Offset(end), strokeWidth, cap)
    }
}

/** Stroke(width, miter, cap, join, mask): masked-off arguments take the defaults (miter 4, Butt, Miter). */
open class h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int) : androidx.compose.ui.graphics.drawscope.Stroke(
    if (mask and 1 != 0) 0f else width, if (mask and 2 != 0) 4f else miter, if (mask and 4 != 0) 0 else cap, if (mask and 8 != 0) 0 else join)
