// Stand-in for Coil (coil-base 2.x): MemoryCache (keys with extras, bitmaps with extras) and its strong LRU part; f3.c_2 is the implementation.
package coil.memory

import android.graphics.Bitmap

interface MemoryCache {
    data class Key(val key: String, val extras: Map<String, String> = emptyMap())
    data class Value(val bitmap: Bitmap, val extras: Map<String, Any> = emptyMap())

    val size: Int
    val maxSize: Int
    val keys: Set<Key>
    operator fun get(key: Key): Value?
    operator fun set(key: Key, value: Value)
    fun remove(key: Key): Boolean
    fun clear()
}

/** RealStrongMemoryCache: least recently used entries go first once the byte total passes maxSize, on to the weak cache. */
class RealStrongMemoryCache(val maxSize: Int, private val weak: Q1.z_2) {
    private val map = LinkedHashMap<MemoryCache.Key, MemoryCache.Value>(0, 0.75f, true)
    var size = 0
        private set

    private fun sizeOf(value: MemoryCache.Value) = value.bitmap.allocationByteCount.coerceAtLeast(1)

    @Synchronized fun get(key: MemoryCache.Key): MemoryCache.Value? = map[key]

    @Synchronized fun set(key: MemoryCache.Key, value: MemoryCache.Value) {
        val bytes = sizeOf(value)
        remove(key)
        // A bitmap larger than the whole cache is not kept.
        if (bytes > maxSize) return
        map[key] = value
        size += bytes
        trimToSize(maxSize)
    }

    @Synchronized fun remove(key: MemoryCache.Key): Boolean {
        val old = map.remove(key) ?: return false
        size -= sizeOf(old)
        return true
    }

    @Synchronized fun keys(): Set<MemoryCache.Key> = map.keys.toSet()

    @Synchronized fun trimToSize(target: Int) {
        val it = map.entries.iterator()
        while (size > target && it.hasNext()) {
            val (key, value) = it.next()
            size -= sizeOf(value)
            it.remove()
            weak.l(key, value.bitmap, value.extras, sizeOf(value))
        }
    }

    /** clearMemory (R8 letter j). */
    fun j() = trimToSize(-1)
    fun clearMemory() = j()
}
