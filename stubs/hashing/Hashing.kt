// Stand-in for R8 outlines: hashCode steps.
package hashing

object HashUtils {
    @JvmStatic fun combineLong(hash: Int, factor: Int, value: Any?) = m5.a.b(hash, factor, value)
    @JvmStatic fun combineBoolean(hash: Int, factor: Int, value: Any?) = m5.a.b(hash, factor, value)
}

object Hashing {
    @JvmStatic fun mix(value: Any?, hash: Int, factor: Int) = m5.a.a(value, hash, factor)
}
