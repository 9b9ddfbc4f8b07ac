// Stand-in for Coil (coil-base 2.x): R8 names of EngineInterceptor (h_2: d = intercept, b = execute, c = fetch,
// a = decode) and RealInterceptorChain (j_2: b = proceed), the image loader's pipeline; the first commit holds their
// continuation states (Load, Process, Fetch, Resolve and StoreContinuation).
package app.media

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import app.cache.CacheKey
import app.cache.CacheValue

/** The chain of a request with its options; the engine is its only interceptor. */
class j_2(@JvmField val request: h3.i_2, @JvmField val options: h3.m_2, private val engine: h_2) {
    /** proceed. */
    suspend fun b(request: h3.i_2): LoadedImage = engine.d(j_2(request, options, engine))
}

class h_2(private val components: X2.b_2, private val memoryCache: coil.memory.MemoryCache?, private val context: Context) {
    /**
     * intercept: the request's data is mapped by the first-commit mapper (UriConverter) and keyed by its keyer
     * (UriKeyer); a memory-cache hit is the answer, else execute's, whose bitmap is then kept in the memory cache.
     */
    suspend fun d(chain: j_2): LoadedImage {
        val options = chain.options
        val data = (chain.request as coil.request.ImageRequest).data!!
        val mapped = if (data is String) app.uri.UriConverter(5).convert(data, options) as android.net.Uri else data
        val key = if (mapped is android.net.Uri) image.key.UriKeyer().key(mapped, options as media.MediaCache) else mapped.toString()
        val cacheKey = CacheKey(key, emptyMap())
        memoryCache?.get(cacheKey)?.let { return LoadedImage(BitmapDrawable(context.resources, it.bitmap), false, Z2.f_2.MEMORY_CACHE, key) }
        val result = b(this, chain.request, mapped, options, X2.c_2.NONE)
        (result.drawable as? BitmapDrawable)?.let { memoryCache?.set(cacheKey, CacheValue(it.bitmap, emptyMap())) }
        return result
    }

    /** fetch: the first fetcher that handles the data. */
    suspend fun c(components: X2.b_2, request: h3.i_2, mappedData: Any, options: h3.m_2, eventListener: X2.c_2): b3.m_2 {
        for (fetcher in components.fetchers) fetcher(mappedData, options)?.let { return it }
        throw IllegalStateException("Unable to create a fetcher that supports: $mappedData")
    }

    companion object {
        /** execute: fetch, then decode. */
        @JvmStatic
        suspend fun b(host: h_2, request: h3.i_2, mappedData: Any, options: h3.m_2, eventListener: X2.c_2): LoadedImage {
            val fetchResult = host.c(host.components, request, mappedData, options, eventListener)
            val decoded = a(host, fetchResult, host.components, request, mappedData, options, eventListener)
            return LoadedImage(decoded.a, decoded.b, fetchResult.dataSource, mappedData.toString())
        }

        /** decode: the first decoder that handles the fetched source. */
        @JvmStatic
        suspend fun a(
            host: h_2, fetchResult: b3.m_2, components: X2.b_2, request: h3.i_2, mappedData: Any, options: h3.m_2,
            eventListener: X2.c_2,
        ): Z2.g_2 {
            for (decoder in components.decoders) decoder(fetchResult, options)?.let { return it }
            throw IllegalStateException("Unable to create a decoder that supports: $mappedData")
        }
    }
}
