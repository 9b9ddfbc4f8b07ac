// Stand-in for Coil (coil-base 2.x): ImageRequest (R8 name h3.i_2), the data an image is loaded from.
package coil.request

open class ImageRequest(val data: Any?) : h3.i_2 {
    override fun equals(other: Any?) = other is ImageRequest && other.data == data
    override fun hashCode() = data?.hashCode() ?: 0
    override fun toString() = "ImageRequest(data=$data)"
}
