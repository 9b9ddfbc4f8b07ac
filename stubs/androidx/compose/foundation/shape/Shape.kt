// Stand-in for Jetpack Compose foundation shapes: RoundedCornerShape, CircleShape, CornerSize (data only).
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Only a label here; Compose's CornerSize converts itself to pixels for a given shape size.
 */
open class CornerSize(private val text: String) { override fun toString() = text }
fun CornerSize(size: Dp) = CornerSize("$size")
fun CornerSize(percent: Int) = CornerSize("$percent%")

open class RoundedCornerShape(val topStart: CornerSize, val topEnd: CornerSize, val bottomEnd: CornerSize, val bottomStart: CornerSize) :
    Shape, shapes.RoundedShape {
    override fun toString() = if (topStart.toString() == "50%") "Circle" else "Rounded($topStart)"
}
fun RoundedCornerShape(size: Dp) = CornerSize(size).let { A.d_2(it, it, it, it) }
fun RoundedCornerShape(percent: Int) = CornerSize(percent).let { A.d_2(it, it, it, it) }
fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)) =
    A.d_2(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))
val CircleShape = RoundedCornerShape(50)
