// Stand-in for kotlin-stdlib: invented names of kotlin.text (StringsKt, StringsJVMKt, Charsets, Regex, MatchResult).
package text

import java.util.regex.Matcher

object Strings {
    @JvmStatic fun isBlank(s: CharSequence) = s.isBlank()
    @JvmStatic fun trim(s: CharSequence): CharSequence = s.trim()
}

object StringsJvm {
    @JvmStatic fun startsWith(s: String, prefix: String, ignoreCase: Boolean) = s.startsWith(prefix, ignoreCase)
}

object StringMatchers {
    @JvmStatic fun startsWith(s: String, prefix: String) = s.startsWith(prefix)
    @JvmStatic fun startsWithCase(s: String, prefix: String, ignoreCase: Boolean) = s.startsWith(prefix, ignoreCase)
}

object StringsKt {
    @JvmStatic fun contains(s: CharSequence, other: CharSequence, ignoreCase: Boolean) = s.contains(other, ignoreCase)
    @JvmStatic fun substringAfterLast(s: String, c: Char, missing: String) = s.substringAfterLast(c, missing)
    @JvmStatic fun removePrefix(s: String, prefix: CharSequence) = s.removePrefix(prefix)
}

object NumberParser {
    @JvmStatic fun toIntOrNull(s: String) = s.toIntOrNull()
}

object Charsets {
    @JvmField val UTF_8: java.nio.charset.Charset = kotlin.text.Charsets.UTF_8
}

/** Regex: j is the compiled pattern; find and J4.h_2's a return the first match from an index, or null. */
open class Regex(pattern: String) {
    @JvmField val j: java.util.regex.Pattern = java.util.regex.Pattern.compile(pattern)
    fun find(input: CharSequence, start: Int): MatchResultHolder? = findNext(j.matcher(input), start, input)
    fun a(input: CharSequence, start: Int): J4.e? = find(input, start)

    companion object {
        /** Kotlin's Matcher.findNext: the next match from [start] in [input], or null. */
        @JvmStatic fun findNext(matcher: Matcher, start: Int, input: CharSequence): MatchResultHolder? =
            if (matcher.find(start)) MatchResultHolder(matcher, input) else null
    }
}

class MatchResultHolder(@JvmField val matcher: Matcher, input: CharSequence) : J4.e(matcher, input)
