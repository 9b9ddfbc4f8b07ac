// Stand-in for Coil (coil-base 2.x): the invented names GuardedCall (BitmapFactoryDecoder's decode) gives the
// decoder's parts: the image source, the EXIF orientation policy and the decode result.
package app.coroutine

typealias MediaRepository = coil.decode.ImageSource

typealias Dispatcher = coil.decode.ExifOrientationPolicy

typealias BundledCategory = Z2.g_2
