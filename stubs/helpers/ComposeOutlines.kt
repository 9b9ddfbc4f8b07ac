// Stand-in for an R8 outline of Compose layout code: write the composite key hash to the current node.
package helpers

object ComposeOutlines {
    @JvmStatic fun updateKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Any) =
        m5.a.i(hash, composer, value, setter)
}
