// Stand-in for R8 outlines: write the composite key hash to the current node; string concatenation.
package outline

object ComposerOutlines {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Any) =
        m5.a.i(hash, composer, value, setter)
}

object Outlined {
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Any) =
        m5.a.i(hash, composer, value, setter)

    @JvmStatic fun concat(value: Int, prefix: String, suffix: String) = prefix + value + suffix
}
