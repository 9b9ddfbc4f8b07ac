// Stand-in for Jetpack Compose foundation selection: R8 names of the selectable element and the selectableGroup semantics block.
package z

import androidx.compose.ui.Attr
import androidx.compose.ui.semantics.Role

/**
 * Modifier.selectable(selected, enabled, role, onClick) and Modifier.toggleable(value, enabled, role, onValueChange):
 * a clickable element that also shows its state; a toggle's click hands on the flipped value.
 */
@Suppress("UNCHECKED_CAST")
class b_2(selected: Boolean, enabled: Boolean, role: Any?, onClick: Any?, unused: Int) :
    Attr("clickable", if (selected) "selected" else null, if (!enabled) null
        else if (onClick is Function1<*, *>) { { (onClick as Function1<Any?, Any?>)(!selected) } } else onClick) {
    @JvmField val role = role as? Role
}
object a { @JvmField val k: (Any?) -> Unit = { (it as? androidx.compose.ui.semantics.SemanticsConfiguration)?.props?.put("selectableGroup", true) } }
