// Stand-in for R8 outlines: string concatenation.
package utils

object ComposeUtils {
    @JvmStatic fun concatInt(a: String?, b: Int) = "$a$b"
    @JvmStatic fun concatStrings(a: String?, b: String?) = "$a$b"
}
