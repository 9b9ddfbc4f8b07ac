// Stand-in for Jetpack Compose foundation lazy layout: MutableIntervalList, the list of (count, content) intervals a lazy scope builds.
package androidx.compose.foundation.lazy.layout

class MutableIntervalList<T> {
    class Interval<T>(val startIndex: Int, val size: Int, val value: T)

    private val list = ArrayList<Interval<T>>()
    var size = 0
        private set
    val intervals: List<Interval<T>> get() = list

    fun addInterval(size: Int, value: T) {
        require(size >= 0) { "size should be >=0, but was $size" }
        if (size == 0) return
        list.add(Interval(this.size, size, value)); this.size += size
    }
    /** R8 spelling of addInterval. */
    fun a(size: Int, value: T) = addInterval(size, value)

    fun forEach(block: (Interval<T>) -> Unit) = list.forEach(block)
}
