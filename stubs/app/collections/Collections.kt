// Stand-in for kotlin-stdlib: invented names of kotlin.collections (EmptyList, CollectionsKt).
package app.collections

class EmptyList private constructor() : java.util.AbstractList<Any?>(), RandomAccess, java.io.Serializable {
    override val size get() = 0
    override fun get(index: Int): Any? = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")
    companion object { @JvmField val INSTANCE = EmptyList() }
}

object CollectionUtils {
    @JvmStatic fun sortedWith(it: Iterable<Any?>, comparator: Comparator<Any?>) = it.sortedWith(comparator)
    @JvmStatic fun toMutableList(it: Collection<Any?>) = it.toMutableList()
    @JvmStatic fun take(it: Iterable<Any?>, n: Int) = it.take(n)
}

object UpdateInfo {
    @JvmStatic fun removeAll(list: MutableList<Any?>, predicate: (Any?) -> Boolean) = list.removeAll(predicate)
}
