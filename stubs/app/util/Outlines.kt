// Stand-in for R8 outlines: hashCode steps and string building.
package app.util

object CommonUtils {
    @JvmStatic fun hashWith(hash: Int, factor: Int, value: Any?) = m5.a.b(hash, factor, value)
    @JvmStatic fun finishString(sb: StringBuilder, value: Any?, tail: String?) = A1.h_2.m(sb, value, tail)
}

object NumberUtils {
    @JvmStatic fun hashWith(value: Any?, hash: Int, factor: Int) = m5.a.a(value, hash, factor)
}
