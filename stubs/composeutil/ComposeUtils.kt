// Stand-in for an R8 outline: a hashCode step.
package composeutil

object ComposeUtils {
    @JvmStatic fun hashWithString(hash: Int, factor: Int, value: Any?) = m5.a.b(hash, factor, value)
}
