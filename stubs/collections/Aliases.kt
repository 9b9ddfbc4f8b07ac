// Stand-in for kotlin-stdlib: invented names of kotlin.collections (CollectionsKt, SetsKt, MapsKt, empty collections) and hex text.
package collections

private fun join(it: Iterable<Any?>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?) =
    it.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "", transform = transform)

object CollectionUtils {
    // mask is ignored and a null argument takes its default, whereas Kotlin's $default bridge
    // picks defaults by the mask bits.
    @JvmStatic @JvmName("joinToString\$default")
    fun joinToStringDefault(it: Iterable<Any?>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int) =
        join(it, separator, prefix, postfix, transform)
    @JvmStatic fun joinToString(it: Iterable<Any?>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int) =
        join(it, separator, prefix, postfix, transform)
    @JvmStatic fun toSet(it: Iterable<Any?>) = it.toSet()
    @JvmStatic fun toList(it: Sequence<Any?>) = it.toList()
    @JvmStatic fun sortedWith(it: Iterable<Any?>, comparator: Comparator<Any?>) = it.sortedWith(comparator)
}

object CollectionsKt {
    /**
     * Always wraps the array, even with no items, where Kotlin's listOf returns its shared empty
     * list.
     */
    @JvmStatic fun listOf(vararg items: Any?): List<Any?> = items.asList()
}

object SetsKt {
    @JvmStatic fun setOf(vararg items: Any?): Set<Any?> = items.toSet()
}

object CollectionSizes {
    @JvmStatic fun collectionSizeOrDefault(it: Iterable<Any?>, default: Int) = p4.m_2.v(it, default)
}

object IterableUtils {
    @JvmStatic fun sizeOrDefault(it: Iterable<Any?>, default: Int) = p4.m_2.v(it, default)
}

object IterablesKt {
    @JvmStatic fun contains(it: Iterable<Any?>, x: Any?) = it.contains(x)
}

object MapUtils {
    @JvmStatic fun toMutableMap(map: Map<Any?, Any?>) = LinkedHashMap(map)
}

object Lists { @JvmField val EMPTY: List<Any?> = app.collections.EmptyList.INSTANCE }

object EmptySetHolder { @JvmField val EMPTY: Set<Any?> = emptySet() }

object HexUtils {
    @JvmStatic fun toHex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
}
