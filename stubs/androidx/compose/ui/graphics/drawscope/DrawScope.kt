// Stand-in for Jetpack Compose ui-graphics drawscope: DrawScope, ContentDrawScope, CanvasDrawScope and Stroke; draw calls are kept as a list of operations, never rendered.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** One recorded draw call: its name and arguments. */
class DrawOp(val name: String, val args: List<Any?>) { override fun toString() = "$name(${args.joinToString()})" }

interface DrawScope : Density {
    val drawContext: CanvasDrawScope
    val layoutDirection: LayoutDirection
    val size: Size get() = Size(drawContext.size)
    fun record(name: String, vararg args: Any?) { drawContext.ops.add(DrawOp(name, args.toList())) }
}

interface ContentDrawScope : DrawScope {
    fun drawContent()
}

/** The canvas side of a draw pass: the size drawn into and the operations recorded (i0.d_2 is its R8 name). */
open class CanvasDrawScope(size: Long = 0L) : i0.d_2(size)

/** Stroke(width, miter, cap, join); i0.h_2 is its R8 name. */
open class Stroke(@JvmField val width: Float = 0f, @JvmField val miter: Float = 4f, @JvmField val cap: Int = 0, @JvmField val join: Int = 0) {
    override fun toString() = "Stroke($width)"
}
object Fill { override fun toString() = "Fill" }
