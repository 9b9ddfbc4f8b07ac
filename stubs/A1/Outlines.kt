// Stand-in for R8 outlines (A1.h_2, A1.ComposeUtils): group switches, hashCode steps, string building.
package A1

import androidx.compose.runtime.Composer

object h_2 {
    /** End the current group, start a replace group [key] and read its first slot. */
    @JvmStatic fun e(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic fun c(key: Int, composer: Composer) = e(composer, false, key)
    @JvmStatic fun b(hash: Int, factor: Int, value: Any?) = (hash + value.hashCode()) * factor
    @JvmStatic fun k(a: String?, b: Any?, c: String?) = "$a$b$c"
    @JvmStatic fun i(a: String?, b: Int) = "$a$b"
    @JvmStatic fun j(a: String?, b: String?) = "$a$b"
    @JvmStatic fun f(a: Any?, b: Any?, prefix: String?, middle: String?) = "$prefix$a$middle$b"
    @JvmStatic fun m(sb: StringBuilder, a: Any?, b: Any?): String = sb.append(a).append(b).toString()
    @JvmStatic fun n(value: Int, prefix: String?, suffix: String?): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}

object ComposeUtils {
    @JvmStatic fun mixStringHash(hash: Int, factor: Int, value: Any?) = h_2.b(hash, factor, value)
    @JvmStatic fun appendAndBuild(sb: StringBuilder, value: Any?, tail: String?) = h_2.m(sb, value, tail)
}
