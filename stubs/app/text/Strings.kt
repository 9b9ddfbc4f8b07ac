// Stand-in for kotlin-stdlib: invented name of kotlin.text.StringsKt.
package app.text

object Strings {
    @JvmStatic fun isBlank(s: CharSequence) = s.isBlank()
}
