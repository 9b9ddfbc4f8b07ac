// Stand-in for Coil (coil-base 2.x): R8 names of Coil (a), RealImageLoader (i_2: c = memory-cache lazy, d = disk-cache lazy) and the continuation SizeResolver.size takes (f_2).
package X2

import android.content.Context
import java.io.File

object a {
    /** Coil.imageLoader(context). */
    @JvmStatic fun a(context: Context): i_2 = coil.Coil.imageLoader(context)
}

/** The image loader: a memory cache of a quarter of the heap (as Coil sizes it) and a 250 MB disk cache in cacheDir/image_cache. */
open class i_2(context: Context) : coil.ImageLoader {
    @JvmField val c: Lazy<f3.c_2?> = lazy {
        f3.c_2(coil.memory.RealStrongMemoryCache((Runtime.getRuntime().maxMemory() / 4).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()))
    }
    @JvmField val d: Lazy<a3.i_2?> = lazy { a3.i_2(File(context.cacheDir, "image_cache"), 250L * 1024 * 1024) }

    override val memoryCache: coil.memory.MemoryCache? get() = c.value
    override val diskCache: coil.disk.DiskCache? get() = d.value
}

/** The continuation SizeResolver.size(continuation) is called with. */
interface f_2 : kotlin.coroutines.Continuation<Any?>
