// Stand-in for Coil (coil-base 2.x): R8 names of Coil (a), RealImageLoader (i_2: c = memory-cache lazy, d = disk-cache lazy, execute = through its interceptor chain and engine, app.media.j_2/h_2) and the continuation SizeResolver.size takes (f_2).
package X2

import android.content.Context
import android.graphics.Bitmap
import app.media.LoadedImage
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import okio.Buffer
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import java.io.IOException

object a {
    /** Coil.imageLoader(context). */
    @JvmStatic fun a(context: Context): i_2 = coil.Coil.imageLoader(context)
}

/** The image loader: a memory cache of a quarter of the heap (as Coil sizes it) and a 250 MB disk cache in cacheDir/image_cache. */
open class i_2(private val context: Context) : coil.ImageLoader {
    @JvmField val c: Lazy<f3.c_2?> = lazy {
        val weak = Q1.z_2()
        f3.c_2(a2.a((Runtime.getRuntime().maxMemory() / 4).coerceAtMost(Int.MAX_VALUE.toLong()).toInt(), weak), weak)
    }
    @JvmField val d: Lazy<a3.i_2?> = lazy { a3.i_2(File(context.cacheDir, "image_cache"), 250L * 1024 * 1024) }
    private val callFactory by lazy { okhttp3.OkHttpClient() }
    /** At most four BitmapFactory decodes at once (Coil's bitmapFactoryMaxParallelism). */
    private val decodeLock = Semaphore(4)

    override val memoryCache: coil.memory.MemoryCache? get() = c.value
    override val diskCache: coil.disk.DiskCache? get() = d.value

    /**
     * The engine's components: two fetchers, an APK asset for a file:///android_asset/ Uri (Coil's AssetUriFetcher),
     * else the disk cache else the network (the body is written to the disk cache), and one decoder, the BitmapFactory decoder (GuardedCall: one permit of the decode lock, interruptible).
     */
    private val engine by lazy {
        app.media.h_2(
            b_2(
                listOf({ data, _ ->
                    (data as? android.net.Uri)?.takeIf { k3.e.c(it) }?.let { uri ->
                        val bytes = context.assets.open(uri.pathSegments.drop(1).joinToString("/")).use { it.readBytes() }
                        b3.m_2(object : ImageSource() {
                            override fun source() = Buffer().write(bytes)
                            override val metadata: Metadata? = null
                        }, Z2.f_2.DISK)
                    }
                }, { data, _ ->
                    val url = data.toString()
                    var source = Z2.f_2.DISK
                    val bytes = diskCache?.get(url) ?: run {
                        source = Z2.f_2.NETWORK
                        callFactory.newCall(okhttp3.Request.Builder().url(url).build()).execute().use { response ->
                            if (!response.isSuccessful) throw IOException("HTTP ${response.code}: ${response.message}")
                            response.body!!.bytes()
                        }.also { diskCache?.set(url, it) }
                    }
                    val image = object : ImageSource() {
                        override fun source() = Buffer().write(bytes)
                        override val metadata: Metadata? = null
                    }
                    b3.m_2(image, source)
                }),
                listOf { result, options ->
                    app.coroutine.GuardedCall(result.source, options as media.MediaCache, decodeLock, ExifOrientationPolicy.RESPECT_PERFORMANCE).runLocked()
                },
            ),
            memoryCache,
            context,
        )
    }

    /** Loads a request through the interceptor chain, whose only interceptor is the engine (app.media.h_2). */
    override fun execute(data: Any): LoadedImage {
        val options = media.MediaCache(context, Bitmap.Config.ARGB_8888, null, i3.g_2.c, i3.f_2.FIT, true, false, true)
        val request = coil.request.ImageRequest(data)
        return runBlocking { app.media.j_2(request, options, engine).b(request) }
    }
}

/** The continuation SizeResolver.size(continuation) is called with. */
interface f_2 : kotlin.coroutines.Continuation<Any?>
