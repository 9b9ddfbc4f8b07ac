// Stand-in for Jetpack Compose ui-graphics vectors: R8 names of ImageVector, its Builder, DefaultFillType and PathNode kinds.
package m0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

interface f_2
interface ImageVector

/** ImageVector.Builder through its default-arguments constructor (mask bit 32: tint, 64: blend mode). */
open class e(name: String, w: Float, h: Float, vw: Float, vh: Float, tint: Long, blend: Int, autoMirror: Boolean, mask: Int) :
    ImageVector.Builder(name, Dp(w), Dp(h), vw, vh, if (mask and 32 != 0) Color.Unspecified else Color(tint), autoMirror) {
    /**
     * The blend argument never reaches the builder, so the tint blend mode stays the Compose
     * default, SrcIn, even when mask bit 64 is clear; the library's default-arguments constructor
     * would use the given blend mode in that case.
     */
    fun b() = build()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun a(b: ImageVector.Builder, nodes: List<*>, fill: Any?, stroke: Any?, width: Float, cap: Int, join: Int, miter: Float) {
            b.addPath(nodes as List<PathNode>, DefaultFillType, "", fill as Brush?, 1f, stroke as Brush?, 1f, width,
                StrokeCap(cap), StrokeJoin(join), miter)
        }
    }
}

object G { @JvmField val a = DefaultFillType.value }
object j_2 { @JvmField val c: PathNode = PathNode.Close }
class n_2(x: Float, y: Float) : PathNode.MoveTo(x, y)
class m_2(x: Float, y: Float) : PathNode.LineTo(x, y)
class u_2(dx: Float, dy: Float) : PathNode.RelativeLineTo(dx, dy)
