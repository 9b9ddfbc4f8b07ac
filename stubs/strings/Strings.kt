// Stand-in for kotlin-stdlib: invented name of kotlin.text.StringsKt.
package strings

object Strings {
    @JvmStatic fun isBlank(s: CharSequence) = s.isBlank()
    @JvmStatic fun isEmpty(s: CharSequence) = s.isEmpty()
}
