// Stand-in for Coil (coil-base 2.x): R8 name of SourceResult (m_2), what a fetcher hands the decoders: the image
// source and where it came from.
package b3

class m_2(@JvmField val source: coil.decode.ImageSource, @JvmField val dataSource: Z2.f_2)
