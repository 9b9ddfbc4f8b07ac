// Stand-in for Jetpack Compose UI semantics: R8 names of Role, SemanticsConfiguration (field j = its map), property keys, Modifier.semantics, SemanticsNode.
package F0

import androidx.compose.ui.modifierOf
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.semantics

class f_2(value: Int) : Role(value)
open class i_2 { @JvmField val j = LinkedHashMap<Any?, Any?>() }
open class t_2(@JvmField val name: String) { override fun toString() = name }
class g_2(@JvmField val a: Any?, @JvmField val b: Any?)
object q_2 {
    @JvmField val i = t_2("InvisibleToUser")
    @JvmField val p = t_2("VerticalScrollAxisRange")
}
object h_2 { @JvmField val e = t_2("ScrollBy") }

object j_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(m: Any?, merge: Boolean, block: Any?) =
        modifierOf(m).semantics(merge) { (block as (SemanticsConfiguration) -> Any?)(this) }
}

/** A semantics node; no semantics tree is built here, so it has no children and no coordinator. */
open class n_2(@JvmField val d: i_2) {
    fun g(a: Boolean, b: Boolean, c: Boolean): List<n_2> = emptyList()
    fun c(): y0.Y_2? = null
}
