// Stand-in for Jetpack Compose ui-graphics vectors: ImageVector and its Builder, PathBuilder, PathNode (kept as data, never drawn).
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.unit.Dp

val DefaultFillType = PathFillType.NonZero

class VectorPath(val nodes: List<PathNode>, val fill: Brush?, val stroke: Brush?)

class ImageVector(val name: String, val defaultWidth: Dp, val defaultHeight: Dp, val viewportWidth: Float,
                  val viewportHeight: Float, val paths: List<VectorPath>, val tintColor: Color, val autoMirror: Boolean) :
    m0.f_2, m0.ImageVector, app.compose.ui.graphics.vector.ImageVector {
    override fun toString() = name

    open class Builder(private val name: String = "", private val defaultWidth: Dp, private val defaultHeight: Dp,
                       private val viewportWidth: Float, private val viewportHeight: Float,
                       private val tintColor: Color = Color.Unspecified, private val autoMirror: Boolean = false) {
        private val paths = ArrayList<VectorPath>()
        /**
         * Only the nodes, fill and stroke are kept; the fill type, name, alphas and stroke width,
         * cap, join and miter are ignored, unlike Compose, which keeps them on the path.
         */
        fun addPath(pathData: List<PathNode>, pathFillType: PathFillType = DefaultFillType, name: String = "",
                    fill: Brush? = null, fillAlpha: Float = 1f, stroke: Brush? = null, strokeAlpha: Float = 1f,
                    strokeLineWidth: Float = 0f, strokeLineCap: StrokeCap = StrokeCap.Butt,
                    strokeLineJoin: StrokeJoin = StrokeJoin.Miter, strokeLineMiter: Float = 4f): Builder {
            paths.add(VectorPath(pathData, fill, stroke)); return this
        }
        /**
         * Compose's Builder is single use and throws on a second build or an addPath after build;
         * this one allows both.
         */
        fun build() = ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths, tintColor, autoMirror)
    }
}

abstract class PathNode {
    object Close : PathNode()
    open class MoveTo(val x: Float, val y: Float) : PathNode()
    open class RelativeMoveTo(val dx: Float, val dy: Float) : PathNode()
    open class LineTo(val x: Float, val y: Float) : PathNode()
    open class RelativeLineTo(val dx: Float, val dy: Float) : PathNode()
    open class HorizontalTo(val x: Float) : PathNode()
    open class RelativeHorizontalTo(val dx: Float) : PathNode()
    open class VerticalTo(val y: Float) : PathNode()
    open class RelativeVerticalTo(val dy: Float) : PathNode()
    open class CurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float) : PathNode()
    open class RelativeCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float) : PathNode()
    open class ReflectiveCurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNode()
    open class RelativeReflectiveCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathNode()
    open class QuadTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNode()
}

open class PathBuilder {
    @JvmField val nodes = ArrayList<PathNode>(32)
    private fun add(n: PathNode) = apply { nodes.add(n) }
    fun close() = add(PathNode.Close)
    fun moveTo(x: Float, y: Float) = add(PathNode.MoveTo(x, y))
    fun moveToRelative(dx: Float, dy: Float) = add(PathNode.RelativeMoveTo(dx, dy))
    fun lineTo(x: Float, y: Float) = add(PathNode.LineTo(x, y))
    fun lineToRelative(dx: Float, dy: Float) = add(PathNode.RelativeLineTo(dx, dy))
    fun horizontalLineTo(x: Float) = add(PathNode.HorizontalTo(x))
    fun horizontalLineToRelative(dx: Float) = add(PathNode.RelativeHorizontalTo(dx))
    fun verticalLineTo(y: Float) = add(PathNode.VerticalTo(y))
    fun verticalLineToRelative(dy: Float) = add(PathNode.RelativeVerticalTo(dy))
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
    fun curveToRelative(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float) = add(PathNode.RelativeCurveTo(a, b, c, d, e, f))
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))
    fun reflectiveCurveToRelative(a: Float, b: Float, c: Float, d: Float) = add(PathNode.RelativeReflectiveCurveTo(a, b, c, d))
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) = add(PathNode.QuadTo(x1, y1, x2, y2))
}
