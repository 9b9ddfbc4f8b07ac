/*
 * Produces a value chosen by kind: a partial wake lock for the download service, the free bytes on
 * the file system holding a file, a passed-through float, a value read from the input, or a
 * decoded, orientation-corrected image drawable. The image path first reads bounds and EXIF
 * orientation through peek() of a buffered source. It then sets BitmapFactory sampling and density
 * scaling from the requested size and flags, and decodes the pixels from the buffered source
 * itself. Finally it mirrors or rotates the bitmap onto a new one when the orientation asks for
 * it.
 */
package download

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.PowerManager
import android.os.StatFs
import androidx.exifinterface.media.ExifInterface
import com.talbefen.tv.core.download.TalbeFenDownloadService
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** Supplies a value on demand; [kind] selects what is made from [input]. */
class ResourceSupplier(val kind: Int, val input: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val service = input as TalbeFenDownloadService
                val pm = service.getSystemService("power") as PowerManager
                val lock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MediaApp:Downloads")
                // With reference counting off, one release frees the lock no matter how many times
                // acquire was called.
                lock.setReferenceCounted(false)
                lock
            }
            1 -> {
                val path = (input as File).absolutePath
                // availableBytes is the space usable by the app on the file system containing this
                // path, not the size of the file.
                StatFs(path).availableBytes
            }
            2 -> {
                val value = input as Float
                value.toFloat()
            }
            3 -> {
                val p = input as Y2.p_2
                p.B.value as h3.i_2
            }
            4 -> {
                val bounds = BitmapFactory.Options()
                val decoder = input as Z2.e
                val source = decoder.a_2
                val safeSource = Z2.b_2(source.b())
                val buffered = I4.n_2.n(safeSource)

                // First pass only reads the image bounds
                bounds.inJustDecodeBounds = true
                // With inJustDecodeBounds set, BitmapFactory returns no bitmap and only fills
                // outWidth, outHeight, outMimeType and outConfig, which the sizing below reads.
                BitmapFactory.decodeStream(g5.g_2(buffered.peek(), 1), null, bounds)
                // safeSource.k is checked after every read of the source, and any throwable it
                // holds is rethrown so the decode stops there.
                safeSource.k?.let { throw it }
                bounds.inJustDecodeBounds = false

                val mime = bounds.outMimeType
                // Ordinal 0 skips EXIF; ordinal 1 reads EXIF only when the MIME type is known and
                // in Z2.l_2.a; ordinal 2 reads it for any type.
                val result = when (decoder.d.ordinal) {
                    0 -> Z2.h_2.c
                    1, 2 -> {
                        if (decoder.d.ordinal == 1 && (mime == null || !Z2.l_2.a.contains(mime))) {
                            Z2.h_2.c
                        } else {
                            val exif = ExifInterface(Z2.i_2(g5.g_2(buffered.peek(), 1)))
                            // Transverse and transpose both mirror and rotate, so they appear here
                            // and in the rotation table below.
                            val isFlipped = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                                ExifInterface.ORIENTATION_FLIP_HORIZONTAL,
                                ExifInterface.ORIENTATION_TRANSVERSE,
                                ExifInterface.ORIENTATION_FLIP_VERTICAL,
                                ExifInterface.ORIENTATION_TRANSPOSE,
                                -> true

                                else -> false
                            }
                            // ROTATE_90 or TRANSVERSE gives 90, ROTATE_180 or FLIP_VERTICAL gives
                            // 180, ROTATE_270 or TRANSPOSE gives 270; normal, horizontal flip and
                            // missing tags give 0.
                            val rotation = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                                ExifInterface.ORIENTATION_ROTATE_90,
                                ExifInterface.ORIENTATION_TRANSVERSE,
                                -> 90

                                ExifInterface.ORIENTATION_ROTATE_180,
                                ExifInterface.ORIENTATION_FLIP_VERTICAL,
                                -> 180

                                ExifInterface.ORIENTATION_ROTATE_270,
                                ExifInterface.ORIENTATION_TRANSPOSE,
                                -> 270

                                else -> 0
                            }
                            Z2.h_2(rotation, isFlipped)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                safeSource.k?.let { throw it }

                val rotation = result.b
                val isFlipped = result.a

                bounds.inMutable = false
                val cache = decoder.b
                cache.c?.let { bounds.inPreferredColorSpace = it }
                bounds.inPremultiplied = cache.h

                var config = cache.b
                // The bitmap is later copied into a Bitmap.createBitmap canvas using its own
                // config, and a HARDWARE config cannot back that canvas, so ARGB_8888 is forced
                // whenever a transform follows.
                if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG has no alpha, so when cache.g is set an ARGB_8888 request drops to RGB_565,
                // halving memory from 4 to 2 bytes per pixel.
                if (
                    cache.g &&
                    config == Bitmap.Config.ARGB_8888 &&
                    bounds.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // A source reported as RGBA_F16 keeps that wide format unless HARDWARE was
                // requested.
                bounds.inPreferredConfig = if (
                    bounds.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) Bitmap.Config.RGBA_F16 else config

                val metadata = source.a()
                val context = cache.a_2
                val size = cache.d
                // Here density scaling replaces sampling: BitmapFactory scales by the target dpi
                // over metadata.g, so density 160 on a 480 dpi screen triples each side.
                if (metadata is Z2.o_2 && size == i3.g_2.c) {
                    bounds.inSampleSize = 1
                    bounds.inScaled = true
                    bounds.inDensity = metadata.g
                    bounds.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = bounds.outWidth
                    val outHeight = bounds.outHeight
                    // A bounds pass that found no positive size skips both sampling and scaling.
                    if (outWidth <= 0 || outHeight <= 0) {
                        bounds.inSampleSize = 1
                        bounds.inScaled = false
                    } else {
                        // For quarter turns the stored sides are swapped, so they are compared
                        // with the target as the image will be shown.
                        val desiredWidth = if (rotation == 90 || rotation == 270) outHeight else outWidth
                        val desiredHeight = if (rotation == 90 || rotation == 270) outWidth else outHeight

                        val width = if (size == i3.g_2.c) {
                            desiredWidth
                        } else {
                            k3.e.d(size.a, cache.e)
                        }
                        val height = if (size == i3.g_2.c) {
                            desiredHeight
                        } else {
                            k3.e.d(size.b, cache.e)
                        }

                        // Divisors are powers of two: a 4000x3000 source aimed at 1000x1000 gives
                        // highestOneBit(4)=4 and highestOneBit(3)=2.
                        val widthDividerInternal = Integer.highestOneBit(desiredWidth / width)
                        val heightDividerInternal = Integer.highestOneBit(desiredHeight / height)

                        // Ordinal 0 takes the smaller divisor, so the result still covers the
                        // target on both sides; ordinal 1 takes the larger, so it fits inside.
                        val sampleSize = when (cache.e.ordinal) {
                            0 -> min(widthDividerInternal, heightDividerInternal)
                            1 -> max(widthDividerInternal, heightDividerInternal)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // When the source is smaller than the target, integer division yields 0
                        // and highestOneBit(0) is 0, so the sample size is raised to 1.
                        val sampleSizeActual = if (sampleSize < 1) 1 else sampleSize
                        bounds.inSampleSize = sampleSizeActual

                        // Leftover scale after sampling: ordinal 0 samples by 2 to 2000x1500,
                        // factors 0.5 and 0.667, keeps 0.667 and ends at 1333x1000; ordinal 1
                        // samples by 4 to 1000x750, factors 1.0 and 1.333, keeps 1.0.
                        val widthDividerExternal = width / (desiredWidth / sampleSizeActual.toDouble())
                        val heightDividerExternal = height / (desiredHeight / sampleSizeActual.toDouble())
                        var scale = when (cache.e.ordinal) {
                            0 -> max(widthDividerExternal, heightDividerExternal)
                            1 -> min(widthDividerExternal, heightDividerExternal)
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // With cache.f set, a factor above 1.0 is capped, so the image is never
                        // enlarged.
                        if (cache.f && scale > 1.0) {
                            scale = 1.0
                        }
                        bounds.inScaled = scale != 1.0

                        // BitmapFactory scales by inTargetDensity over inDensity, so the factor
                        // becomes a ratio against Integer.MAX_VALUE to keep rounding error small;
                        // 0.667 gives a target density of about 1432 million.
                        if (bounds.inScaled) {
                            if (scale > 1.0) {
                                bounds.inDensity = (Integer.MAX_VALUE / scale).roundToInt()
                                bounds.inTargetDensity = Integer.MAX_VALUE
                            } else {
                                bounds.inDensity = Integer.MAX_VALUE
                                bounds.inTargetDensity = (Integer.MAX_VALUE * scale).roundToInt()
                            }
                        }
                    }
                }

                // use closes the buffered source after the full decode, even when decoding throws.
                val decoded = buffered.use {
                    BitmapFactory.decodeStream(g5.g_2(it, 1), null, bounds)
                }
                safeSource.k?.let { throw it }
                val bitmap = checkNotNull(decoded) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }

                // Giving the bitmap the screen density lets the drawable show it at its pixel size
                // without scaling it again.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // The bitmap is mirrored, then rotated, both about its centre; mapRect shows where
                // it lands and the translate moves it back to the origin, so a 400x300 bitmap
                // turned 90 degrees lands at left 50, top -50 and is shifted by (-50, 50).
                val safeBitmap = if (isFlipped || rotation > 0) {
                    val cx = bitmap.width / 2.0f
                    val cy = bitmap.height / 2.0f
                    val matrix = Matrix()
                    if (isFlipped) {
                        matrix.postScale(-1f, 1f, cx, cy)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), cx, cy)
                    }
                    val bitmapSrcRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bitmapSrcRect)
                    if (bitmapSrcRect.left != 0f || bitmapSrcRect.top != 0f) {
                        matrix.postTranslate(-bitmapSrcRect.left, -bitmapSrcRect.top)
                    }
                    // Quarter turns swap width and height for the new bitmap; a null source config
                    // falls back to ARGB_8888.
                    val transformed = if (rotation == 90 || rotation == 270) {
                        Bitmap.createBitmap(
                            bitmap.height,
                            bitmap.width,
                            bitmap.config ?: Bitmap.Config.ARGB_8888,
                        )
                    } else {
                        Bitmap.createBitmap(
                            bitmap.width,
                            bitmap.height,
                            bitmap.config ?: Bitmap.Config.ARGB_8888,
                        )
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, Z2.k_2.a)
                    // Once drawn, the source bitmap is recycled, so only the transformed copy is
                    // returned.
                    bitmap.recycle()
                    transformed
                } else {
                    bitmap
                }
                // The second argument is true whenever the decode subsampled or applied density
                // scaling.
                Z2.g_2(BitmapDrawable(context.resources, safeBitmap), bounds.inSampleSize > 1 || bounds.inScaled)
            }
            else -> {
                (input as l4.e).e("")
                // Every kind other than 0 to 4, negatives included, lands in this branch and
                // returns Unit.
                Unit
            }
        }
    }
}
