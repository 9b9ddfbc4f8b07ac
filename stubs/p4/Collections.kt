// Stand-in for kotlin-stdlib: R8 names of kotlin.collections (CollectionsKt, SetsKt, MapsKt, ArraysKt, IndexedValue, empty collections); y_2.b is the R8-merged Compose LazyVerticalGrid,
// y_2.e its VelocityTracker.addPointerInputChange.
package p4

object k_2 {
    @JvmStatic fun <T> P(a: Collection<T>, b: Iterable<T>): ArrayList<T> = ArrayList(a).apply { addAll(b) }
    @JvmStatic fun D(it: Iterable<Any?>, x: Any?) = it.contains(x)
    /**
     * The mask is ignored: a null separator, prefix or postfix takes its default instead, and
     * there is no limit or truncation as in joinToString.
     */
    @JvmStatic fun L(it: Iterable<Any?>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int) =
        it.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "", transform = transform)
    @JvmStatic fun H(index: Int, list: List<Any?>) = list.getOrNull(index)
    @JvmStatic fun Y(it: Iterable<Any?>) = it.toList()
    @JvmStatic fun C(it: Iterable<Any?>) = it.toList()
    @JvmStatic fun b0(it: Iterable<Any?>) = it.toSet()
    @JvmStatic fun G(list: List<Any?>) = list.firstOrNull()
}

object l_2 {
    @JvmStatic fun <T> r(vararg items: T): List<T> = items.asList()
    @JvmStatic fun u(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

object m_2 {
    @JvmStatic fun v(it: Iterable<Any?>, default: Int) = if (it is Collection<*>) it.size else default
}

object q_2 {
    @JvmStatic fun y(target: MutableCollection<Any?>, items: Iterable<Any?>) = target.addAll(items)
}

object j_2 {
    @JvmStatic fun p(destinationOffset: Int, start: Int, end: Int, source: ByteArray, destination: ByteArray) =
        source.copyInto(destination, destinationOffset, start, end)

    @JvmStatic fun z(array: Array<Any?>) = array.fill(null)
}

object t_2 { @JvmField val j: Map<Any?, Any?> = emptyMap() }
object u_2 { @JvmField val j: Set<Any?> = emptySet() }

class v_2(@JvmField val a: Int, @JvmField val b: Any?)

object x_2 {
    /** Compose foundation BorderStroke(width, color), an R8-merged member. */
    @JvmStatic fun a(width: Float, color: Long): p.t_2 = p.t_2(width, androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color)))
    @JvmStatic fun g(vararg pairs: o4.i_2): Map<Any?, Any?> = pairs.associateTo(LinkedHashMap()) { it.j to it.k }
}

object y_2 {
    @JvmStatic fun m(vararg items: Any?): Set<Any?> = items.toSet()
    /** Compose LazyVerticalGrid, an R8-merged member. */
    @JvmStatic fun b(columns: Any?, m: Any?, state: Any?, padding: Any?, reverse: Boolean, vArr: Any?, hArr: Any?, fling: Any?,
                     scrollEnabled: Boolean, content: Any?, c: Any?, changed: Int, mask: Int) =
        androidx.compose.foundation.lazy.LazyEntries.lazyVerticalGrid(columns, m, state, padding, reverse, vArr, hArr, fling,
            scrollEnabled, content, c, changed, mask)

    /** VelocityTracker.addPointerInputChange: the change's x and y go into the trackers' rings at its time. */
    @JvmStatic fun e(tracker: t0.d_2, change: s0.p_2) {
        // Only the change's current position is recorded, whereas Compose's tracker also records
        // the change's historical samples and resets when the pointer goes down.
        for ((axis, value) in listOf(tracker.a to f0.c_2.d(change.position), tracker.b to f0.c_2.e(change.position))) {
            axis.d[axis.e] = t0.DataPointAtTime(change.uptimeMillis, value)
            axis.e = (axis.e + 1) % axis.d.size
        }
        tracker.c = change.uptimeMillis
    }
}
