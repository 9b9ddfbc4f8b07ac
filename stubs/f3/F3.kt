// Stand-in for Coil (coil-base 2.x): R8 name of RealMemoryCache (c_2; a = its strong LRU cache, b = the weak cache evicted bitmaps go on to).
package f3

import coil.memory.MemoryCache
import coil.memory.RealStrongMemoryCache

open class c_2(@JvmField val a: RealStrongMemoryCache, @JvmField val b: Q1.z_2) : MemoryCache {
    override val size get() = a.size
    override val maxSize get() = a.maxSize
    override val keys get() = a.keys() + synchronized(b) { b.k.keys.filterIsInstance<MemoryCache.Key>() }
    override fun get(key: MemoryCache.Key) = a.get(key) ?: b.get(key)?.let { (bitmap, extras) -> MemoryCache.Value(bitmap, extras) }
    override fun set(key: MemoryCache.Key, value: MemoryCache.Value) = a.set(key, value)
    override fun remove(key: MemoryCache.Key) = a.remove(key) or b.remove(key)
    override fun clear() {
        a.clearMemory()
        synchronized(b) { b.j = 0; b.k.clear() }
    }
}
