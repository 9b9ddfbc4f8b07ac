// Stand-in for R8 outlines: hashCode steps.
package app.hashing

object HashMix {
    @JvmStatic fun mixLong(hash: Int, factor: Int, value: Any?) = m5.a.b(hash, factor, value)
    @JvmStatic fun mixBoolean(hash: Int, factor: Int, value: Any?) = m5.a.b(hash, factor, value)
}
