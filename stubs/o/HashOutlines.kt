// Stand-in for R8 outlines (o.h_2, o.HashUtils): a hashCode step with the value first.
package o

object h_2 {
    @JvmStatic fun a(value: Any?, hash: Int, factor: Int) = m5.a.a(value, hash, factor)
}

object HashUtils {
    @JvmStatic fun mixIntHash(value: Any?, hash: Int, factor: Int) = m5.a.a(value, hash, factor)
}
