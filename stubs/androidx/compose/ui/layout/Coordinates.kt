// Stand-in for Jetpack Compose UI layout: LayoutCoordinates, Placeable and PlacementScope, onGloballyPositioned. Nothing is measured: sizes and positions are what was recorded (zero unless set).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.with

/** LayoutCoordinates (w0.r_2 is its R8 name: D() = size packed as width/height, o(offset) = localToRoot). */
interface LayoutCoordinates : w0.r_2 {
    /** Size packed as width (high 32 bits) and height (low 32 bits). */
    val sizePacked: Long
    /** Top-left in the root, packed as an Offset. */
    val positionInRootPacked: Long
    val isAttached: Boolean get() = true
    override fun D(): Long = sizePacked
    override fun o(offset: Long): Long = (Offset(positionInRootPacked) + Offset(offset)).packedValue
}

fun LayoutCoordinates.boundsInRoot(): Rect {
    val p = Offset(positionInRootPacked)
    return Rect(p.x, p.y, p.x + (sizePacked shr 32).toInt(), p.y + sizePacked.toInt())
}

/** Placeable (w0.Q_2): a measured size and where it was placed. */
open class Placeable(width: Int = 0, height: Int = 0) : w0.Q_2(width, height)

/** PlacementScope (w0.P_2): places placeables at positions (packed IntOffsets). */
open class PlacementScope : w0.P_2()

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit) =
    with("onGloballyPositioned", null, onGloballyPositioned)

/** R8 class a: d = onGloballyPositioned. */
object a {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(m: Any?, callback: Any?) =
        androidx.compose.ui.modifierOf(m).onGloballyPositioned(callback as (LayoutCoordinates) -> Unit)
}
