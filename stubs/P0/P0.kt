// Stand-in for Jetpack Compose ui-text: R8 name of AndroidParagraphIntrinsics (kept as data; nothing is laid out).
package P0

class c_2(@JvmField val text: String, @JvmField val style: Any?, @JvmField val spans: Any?, @JvmField val placeholders: Any?,
          @JvmField val resolver: Any?, @JvmField val density: Any?)
