// Stand-in for R8 outlines: hashCode steps, string building, and the end-then-start group switch.
package compose

object ComposeUtils {
    @JvmStatic fun hashString(hash: Int, factor: Int, value: Any?) = m5.a.b(hash, factor, value)
    @JvmStatic fun finishString(sb: StringBuilder, value: Any?, tail: String?) = A1.h_2.m(sb, value, tail)
    @JvmStatic fun endThenStartGroup(composer: androidx.compose.runtime.Composer, isNode: Boolean, key: Int) =
        A1.h_2.e(composer, isNode, key)
}
