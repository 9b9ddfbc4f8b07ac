// Stand-in for Coil (coil-base 2.x): R8 name of RealMemoryCache (c_2; a = its strong LRU cache, b = the weak cache evicted bitmaps go on to).
package f3

import app.cache.CacheKey
import app.cache.CacheValue
import coil.memory.MemoryCache

open class c_2(@JvmField val a: a2.a, @JvmField val b: Q1.z_2) : MemoryCache {
    override val size get() = a.size()
    override val maxSize get() = a.maxSize()
    override val keys get() = a.keys() + synchronized(b) { b.k.keys.filterIsInstance<CacheKey>() }
    override fun get(key: CacheKey) = a.get(key) ?: b.get(key)?.let { (bitmap, extras) ->
        @Suppress("UNCHECKED_CAST") CacheValue(bitmap, extras as Map<String, String>)
    }
    override fun set(key: CacheKey, value: CacheValue) = a.put(key, value.bitmap, value.extras)
    override fun remove(key: CacheKey) = a.remove(key) or b.remove(key)
    override fun clear() {
        a.j()
        synchronized(b) { b.j = 0; b.k.clear() }
    }
}
