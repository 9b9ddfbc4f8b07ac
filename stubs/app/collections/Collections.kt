// Stand-in for kotlin-stdlib: invented names of kotlin.collections (EmptyList, CollectionsKt).
package app.collections

/** The empty list behind every spelling (p4.s.j, collections.Lists.EMPTY, EmptyList.INSTANCE). */
class EmptyList private constructor() : p4.s<Any?>() {
    companion object { @JvmField val INSTANCE = EmptyList() }
}

object CollectionUtils {
    @JvmStatic fun sortedWith(it: Iterable<Any?>, comparator: Comparator<Any?>) = it.sortedWith(comparator)
    @JvmStatic fun toMutableList(it: Collection<Any?>): ArrayList<Any?> = ArrayList(it)
    @JvmStatic fun take(it: Iterable<Any?>, n: Int) = it.take(n)
}

object UpdateInfo {
    @JvmStatic fun removeAll(list: MutableList<Any?>, predicate: (Any?) -> Boolean) = list.removeAll(predicate)
}
