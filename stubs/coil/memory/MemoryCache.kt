// Stand-in for Coil (coil-base 2.x): MemoryCache, keyed by the first-commit app.cache.CacheKey (MemoryCache.Key) holding app.cache.CacheValue (MemoryCache.Value); f3.c_2 is the implementation, a2.a its strong part.
package coil.memory

import app.cache.CacheKey
import app.cache.CacheValue

interface MemoryCache {
    val size: Int
    val maxSize: Int
    val keys: Set<CacheKey>
    operator fun get(key: CacheKey): CacheValue?
    operator fun set(key: CacheKey, value: CacheValue)
    fun remove(key: CacheKey): Boolean
    fun clear()
}
