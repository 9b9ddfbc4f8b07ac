// Stand-in for Jetpack Compose foundation gestures: R8 names of DraggableNode (T_2) and its pointer side (M_2), DragDelta (t_2), DragStopped (v_2),
// Orientation (W_2), DragScope (N_2) and DraggableKt's no-op scope (O_2.a), ScrollingLogic (y0_2) and its drag scope (v0), the bring-into-view queue (b_2)
// and its requests (i_2), and the node whose accumulated delta a frame hands on (Z0_2).
package r

enum class W_2 { Vertical, Horizontal }

/** DragScope: a = dragBy(pixels). */
fun interface N_2 { fun a(pixels: Float) }

object O_2 { @JvmField val a = N_2 { } }

/** DragEvent.DragDelta: a = the delta (packed Offset). */
class t_2(@JvmField val a: Long)

/** DragEvent.DragStopped: a = the velocity (packed Velocity). */
class v_2(@JvmField val a: Long)

/** The pointer side of a draggable node: C = the channel its drag events go to (null until it listens). */
open class M_2 { @JvmField var C: M4.r_2<Any?>? = null }

/** DraggableNode: H = orientation, L = reverseDirection. */
open class T_2(@JvmField val H: W_2, @JvmField val L: Boolean) : M_2()

/** ScrollableState's canScrollForward (a) and canScrollBackward (d). */
interface ScrollableState {
    fun a(): Boolean
    fun d(): Boolean
}

/**
 * ScrollingLogic: a_2 = the state, b = the overscroll effect, d = orientation, g = the latest scroll source, h = the scope's scrollBy,
 * j = performScroll as handed to the overscroll effect.
 */
class y0_2(@JvmField val a_2: ScrollableState, @JvmField val b: p.m0_2?, @JvmField val d: W_2, @JvmField val h: (Float) -> Float) {
    @JvmField var g = 0
    @JvmField val j: (f0.c_2) -> f0.c_2 = { delta -> f0.c_2(a(this, h, delta.a_2, g)) }

    companion object {
        /** performScroll: the delta along the orientation is scrolled by the scope; the part it took is returned (packed Offset). */
        @JvmStatic fun a(logic: y0_2, scrollBy: (Float) -> Float, delta: Long, source: Int): Long {
            val consumed = scrollBy(if (logic.d == W_2.Horizontal) f0.c_2.d(delta) else f0.c_2.e(delta))
            return f0.c_2.a(0L, consumed, if (logic.d == W_2.Horizontal) 2 else 1)
        }
    }
}

/** The drag scope of a scrollable node: a = its ScrollingLogic. */
class v0(@JvmField val a: y0_2)

/** BringIntoViewRequestPriorityQueue: a_2 = the waiting requests. */
class b_2 { @JvmField val a_2 = P.d_2<i_2>(arrayOfNulls(16)) }

/** A bring-into-view request. */
open class i_2

/** A node whose accumulated delta (e) a frame callback hands on once. */
class Z0_2 { @JvmField var e = 0f }
