// Stand-in for R8 outlines: hashCode steps and string building.
package common

object Hashing {
    @JvmStatic fun combineBoolean(hash: Int, factor: Int, value: Any?) = m5.a.b(hash, factor, value)
}

object ComposeUtils {
    @JvmStatic fun appendLong(value: Long, tail: String?, sb: StringBuilder): String = sb.append(value).append(tail).toString()
    @JvmStatic fun combineString(hash: Int, factor: Int, value: Any?) = m5.a.b(hash, factor, value)
    @JvmStatic fun appendTail(sb: StringBuilder, value: Any?, tail: String?) = A1.h_2.m(sb, value, tail)
    @JvmStatic fun concat(a: String?, b: Any?) = "$a$b"
}
