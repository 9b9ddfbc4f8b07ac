// Stand-in for Coil (coil-base 2.x): ImageSource (a() = metadata, b() = source()), its Metadata, and ExifOrientationPolicy.
package coil.decode

import okio.BufferedSource

abstract class ImageSource {
    abstract class Metadata

    abstract fun source(): BufferedSource
    abstract val metadata: Metadata?

    fun b(): BufferedSource = source()
    fun a(): Metadata? = metadata
}

/** Which images have their EXIF orientation applied: none, only those whose MIME type carries it cheaply, or all. */
enum class ExifOrientationPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }
