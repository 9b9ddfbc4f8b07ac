// Stand-in for R8 outlines (m5.a): the composite-key-hash node update and hashCode steps.
package m5

object a {
    /** Remember [hash] in the node group, then write [value] to the node with [setter]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun i(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    @JvmStatic fun a(value: Any?, hash: Int, factor: Int) = (hash + value.hashCode()) * factor
    @JvmStatic fun b(hash: Int, factor: Int, value: Any?) = (hash + value.hashCode()) * factor
    @JvmStatic fun c(hash: Int, factor: Int, value: Any?) = (hash + value.hashCode()) * factor
}
