// Stand-in for Jetpack Compose UI layout: R8 names of LayoutCoordinates (r_2), Placeable (Q_2), PlacementScope (P_2) and LayoutCoordinatesKt (W_2).
package w0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.unit.IntOffset

interface r_2 {
    fun D(): Long
    fun o(offset: Long): Long
}

/** Placeable: i/k = width/height, n = apparentToRealOffset; f0(position, zIndex, layerBlock) = placeAt. */
abstract class Q_2(@JvmField var i: Int = 0, @JvmField var k: Int = 0) {
    @JvmField var n: Long = 0L
    @JvmField var placedAt: Long = 0L
    @JvmField var zIndex: Float = 0f
    open fun f0(position: Long, zIndex: Float, layerBlock: Any?) { placedAt = position; this.zIndex = zIndex }
}

/** PlacementScope: its statics a = place at the origin, i = placeRelative at a position. */
abstract class P_2 {
    companion object {
        @JvmStatic fun a(scope: P_2?, placeable: Q_2) { placeable.f0(placeable.n, 0f, null) }
        @JvmStatic fun i(scope: P_2?, placeable: Q_2, position: Long) {
            placeable.f0(IntOffset(IntOffset(position).x + IntOffset(placeable.n).x, IntOffset(position).y + IntOffset(placeable.n).y).packed, 0f, null)
        }
    }
}

object W_2 {
    /** boundsInRoot of coordinates, or of a layout node's outer coordinator. */
    @JvmStatic fun e(coordinates: Any?): f0.d_2 = when (coordinates) {
        is LayoutCoordinates -> coordinates.boundsInRoot()
        is androidx.compose.ui.node.LayoutNode -> coordinates.F.c.boundsInRoot()
        else -> Rect.Zero
    }
}
