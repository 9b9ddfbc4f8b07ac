// Stand-in for Jetpack Compose ui-graphics: R8 name of PathBuilder (member letters).
package N

import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * kind is ignored in this stub, so every instance is the same plain path builder; Compose's
 * PathBuilder takes no constructor argument.
 */
open class U0_2(kind: Int) : PathBuilder() {
    @JvmField val j = nodes
    fun j() = close()
    fun k(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float) = curveTo(a, b, c, d, e, f)
    fun l(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float) = curveToRelative(a, b, c, d, e, f)
    fun n(x: Float) = horizontalLineTo(x)
    fun o(dx: Float) = horizontalLineToRelative(dx)
    fun p(x: Float, y: Float) = lineTo(x, y)
    fun q(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun r(x: Float, y: Float) = moveTo(x, y)
    fun s(a: Float, b: Float, c: Float, d: Float) = quadTo(a, b, c, d)
    fun t(a: Float, b: Float, c: Float, d: Float) = reflectiveCurveTo(a, b, c, d)
    fun u(a: Float, b: Float, c: Float, d: Float) = reflectiveCurveToRelative(a, b, c, d)
    fun w(y: Float) = verticalLineTo(y)
    fun x(dy: Float) = verticalLineToRelative(dy)
}
