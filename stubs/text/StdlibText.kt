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

class Regex(pattern: String) : J4.h_2(pattern)

class MatchResultHolder(@JvmField val matcher: Matcher, input: CharSequence) : J4.e(matcher, input)
