// Stand-in for Jetpack Compose foundation selection: R8 names of the selectable element and the selectableGroup semantics block.
package z

import androidx.compose.ui.Attr
import androidx.compose.ui.semantics.Role

/** Modifier.selectable(selected, enabled, role, onClick): a clickable element that also shows its selected state. */
class b_2(selected: Boolean, enabled: Boolean, role: Any?, onClick: Any?, unused: Int) :
    Attr("clickable", if (selected) "selected" else null, if (enabled) onClick else null) {
    @JvmField val role = role as? Role
}
object a { @JvmField val k: (Any?) -> Unit = { (it as? androidx.compose.ui.semantics.SemanticsConfiguration)?.props?.put("selectableGroup", true) } }
