// Stand-in for an R8 outline: a hashCode step with the value first.
package util

object HashUtils {
    @JvmStatic fun combine(value: Any?, hash: Int, factor: Int) = m5.a.a(value, hash, factor)
}
