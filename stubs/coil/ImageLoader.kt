// Stand-in for Coil (coil-base 2.x): ImageLoader and the app-wide loader (Coil.imageLoader); X2.i_2 is the implementation.
package coil

import android.content.Context

/** An image loader with its caches; execute loads one image (blocking: callers run it off the main thread). */
interface ImageLoader {
    val memoryCache: coil.memory.MemoryCache?
    val diskCache: coil.disk.DiskCache?
    fun execute(data: Any): app.media.LoadedImage
}

/** The singleton loader, built on first use from the application context. */
object Coil {
    @Volatile private var loader: X2.i_2? = null

    @JvmStatic
    fun imageLoader(context: Context): X2.i_2 =
        loader ?: synchronized(this) { loader ?: X2.i_2(context.applicationContext ?: context).also { loader = it } }
}
