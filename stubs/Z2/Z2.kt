// Stand-in for Coil (coil-base 2.x): R8 names of the BitmapFactory decode helpers: ExceptionCatchingSource (b_2), ExifData (h_2), the EXIF MIME types (l_2), ExifInterfaceInputStream (i_2), ResourceMetadata (o_2), the filtering Paint (k_2), DecodeResult (g_2), DataSource (f_2).
package Z2

import android.graphics.Paint
import android.graphics.drawable.Drawable
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import java.io.InputStream

/** Keeps the first exception a read throws in k, so the decoder can rethrow it after BitmapFactory swallows it. */
class b_2(delegate: Source) : ForwardingSource(delegate) {
    @JvmField var k: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        k = e
        throw e
    }
}

/** The EXIF orientation: a = flipped, b = rotation in degrees; c = none. */
class h_2(@JvmField val b: Int, @JvmField val a: Boolean) {
    companion object {
        @JvmField val c = h_2(0, false)
    }
}

/** MIME types whose EXIF orientation is read under RESPECT_PERFORMANCE. */
object l_2 {
    @JvmField val a: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

/** Hands ExifInterface a stream that reports plenty of available bytes, so it reads the header in one go. */
class i_2(private val delegate: InputStream) : InputStream() {
    private var available = 1024 * 1024 * 1024

    private fun counted(n: Int) = n.also { if (it == -1) available = 0 else available -= it }
    override fun read() = delegate.read().also { available = if (it == -1) 0 else available - 1 }
    override fun read(b: ByteArray) = counted(delegate.read(b))
    override fun read(b: ByteArray, off: Int, len: Int) = counted(delegate.read(b, off, len))
    override fun skip(n: Long) = delegate.skip(n)
    override fun available() = available
    override fun close() = delegate.close()
}

/** ResourceMetadata: the package and resource id an image comes from, and its density (g). */
class o_2(@JvmField val e: String, @JvmField val f: Int, @JvmField val g: Int) : coil.decode.ImageSource.Metadata()

/** The Paint decoded bitmaps are redrawn with when rotated or flipped. */
object k_2 {
    @JvmField val a = Paint(Paint.FILTER_BITMAP_FLAG)
}

/** DecodeResult: the drawable and whether it was subsampled or scaled. */
class g_2(@JvmField val a: Drawable, @JvmField val b: Boolean)

/** DataSource: where a loaded image came from. */
enum class f_2 { MEMORY_CACHE, MEMORY, DISK, NETWORK }
