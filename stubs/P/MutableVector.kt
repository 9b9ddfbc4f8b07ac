// Stand-in for the Jetpack Compose runtime: R8 name of collection.MutableVector (j = content, l = size, n = remove, h = clear).
package P

@Suppress("UNCHECKED_CAST")
open class d_2<T>(@JvmField var j: Array<T?>) {
    /**
     * The element count starts at zero whatever the given array holds, unlike Compose's
     * MutableVector, whose constructor also takes the starting size.
     */
    @JvmField var l = 0
    @JvmField var size = 0

    private fun grow(n: Int) {
        if (n > j.size) j = j.copyOf(maxOf(n, j.size * 2))
    }

    private fun sized(n: Int) {
        l = n
        size = n
    }

    fun add(e: T): Boolean {
        grow(l + 1)
        j[l] = e
        sized(l + 1)
        return true
    }

    fun b(e: T) = add(e)

    fun d(index: Int, elements: List<T>): Boolean {
        grow(l + elements.size)
        System.arraycopy(j, index, j, index + elements.size, l - index)
        for (k in elements.indices) j[index + k] = elements[k]
        sized(l + elements.size)
        return elements.isNotEmpty()
    }

    fun isNotEmpty() = l != 0
    fun m() = isNotEmpty()

    fun removeAt(index: Int): T {
        val e = j[index]
        System.arraycopy(j, index + 1, j, index, l - index - 1)
        sized(l - 1)
        j[l] = null
        return e as T
    }

    fun o(index: Int) = removeAt(index)

    fun n(e: T): Boolean {
        for (k in 0 until l) if (j[k] == e) { removeAt(k); return true }
        return false
    }

    fun h() {
        j.fill(null, 0, l)
        sized(0)
    }
}
