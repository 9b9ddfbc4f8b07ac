// Stand-in for R8 outlines: write the composite key hash to the current node; hashCode/toString pieces.
package app.compose

import androidx.compose.runtime.Composer

object ComposeOutlines {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) = m5.a.i(hash, composer, value, setter)
}

object ComposerOutlines {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) = m5.a.i(hash, composer, value, setter)
}

object NodeHelpers {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) = m5.a.i(hash, composer, value, setter)
}

object ComposeUtils {
    @JvmStatic fun mixHash(hash: Int, factor: Int, value: Any?) = m5.a.b(hash, factor, value)
    @JvmStatic fun buildString(sb: StringBuilder, value: Any?, tail: String) = A1.h_2.m(sb, value, tail)
}
