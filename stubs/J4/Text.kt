// Stand-in for kotlin-stdlib: R8 names of kotlin.text (StringsKt, Charsets, Regex, MatcherMatchResult).
package J4

import java.util.regex.Matcher
import java.util.regex.Pattern

object j_2 {
    @JvmStatic fun l0(s: CharSequence) = s.isBlank()
    @JvmStatic fun C0(s: CharSequence): CharSequence = s.trim()
    @JvmStatic fun E0(s: CharSequence): CharSequence = s.trim()
    @JvmStatic fun B0(s: String, n: Int) = s.take(n)
    @JvmStatic fun b0(s: CharSequence, other: CharSequence, ignoreCase: Boolean) = s.contains(other, ignoreCase)
    @JvmStatic fun c0(s: CharSequence, c: Char) = s.contains(c)
    @JvmStatic fun v0(s: CharSequence, c: Char) = s.startsWith(c)
    @JvmStatic fun x0(s: String, old: String, new: String) = s.replace(old, new)
    @JvmStatic fun o0(s: String, length: Int) = s.padStart(length, '0')
    @JvmStatic fun D0(s: String, c: Char) = s.trimEnd(c)
    @JvmStatic fun z0(s: String, c: Char) = s.substringBefore(c)
    @JvmStatic fun n0(s: CharSequence) = I4.j_2(s.lineSequence(), { it }, 0)
}

object q_2 {
    @JvmStatic fun W(s: String, prefix: String, ignoreCase: Boolean) = s.startsWith(prefix, ignoreCase)
    @JvmStatic fun R(a: String?, b: String?, ignoreCase: Boolean) = a.equals(b, ignoreCase)
    @JvmStatic fun Y(s: String) = s.toIntOrNull()
}

object StringsKt {
    @JvmStatic fun isBlank(s: CharSequence) = s.isBlank()
    @JvmStatic fun trim(s: CharSequence): CharSequence = s.trim()
}

object a {
    @JvmField val a: java.nio.charset.Charset = Charsets.UTF_8
}

/** Regex under its R8 name: the body is text.Regex (j is the compiled pattern; find and a return the first match from an index, or null). */
open class h_2(pattern: String) : text.Regex(pattern)

/** A match: field a is the matcher; a() gives the group values. */
open class e(@JvmField val a: Matcher, @JvmField val input: CharSequence) {
    fun a(): d_2 = d_2(a)
}

/** The group values of a match ("" for a group that did not take part). */
class d_2(private val m: Matcher) : AbstractList<String>() {
    override val size get() = m.groupCount() + 1
    override fun get(index: Int): String = m.group(index) ?: ""
}
