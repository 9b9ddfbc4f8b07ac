/*
 * Semantics properties are entries in the configuration's props map; reading one back gives the
 * stored value or a default, where Compose's getters throw.
 */
@file:JvmName("SemanticsPropertiesKt")
// Stand-in for Jetpack Compose UI semantics: Role, SemanticsConfiguration (a map shown by the screen reader), Modifier.semantics.
package androidx.compose.ui.semantics

import androidx.compose.ui.Attr
import androidx.compose.ui.Modifier

open class Role(val value: Int) {
    override fun toString() = listOf("Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList").getOrElse(value) { "Role$value" }
    companion object {
        val Button = Role(0); val Checkbox = Role(1); val Switch = Role(2); val RadioButton = Role(3)
        val Tab = Role(4); val Image = Role(5); val DropdownList = Role(6)
    }
}

open class SemanticsConfiguration : F0.i_2() {
    val props get() = j
    override fun toString() = props.entries.joinToString(",") { "${it.key}=${it.value}" }
}
typealias SemanticsPropertyReceiver = SemanticsConfiguration

var SemanticsPropertyReceiver.contentDescription: String
    get() = props["contentDescription"] as? String ?: ""
    set(v) { props["contentDescription"] = v }
@JvmName("setRole")
fun setRole(receiver: SemanticsPropertyReceiver, role: Int) { receiver.props["role"] = Role(role) }
var SemanticsPropertyReceiver.role: Role
    get() = props["role"] as Role
    set(v) { props["role"] = v }
var SemanticsPropertyReceiver.selected: Boolean
    get() = props["selected"] == true
    set(v) { props["selected"] = v }
var SemanticsPropertyReceiver.testTag: String
    get() = props["testTag"] as? String ?: ""
    set(v) { props["testTag"] = v }
fun SemanticsPropertyReceiver.heading() { props["heading"] = true }

class SemanticsElement(val merge: Boolean, val config: SemanticsConfiguration) : Attr("semantics", config)

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsElement(mergeDescendants, SemanticsConfiguration().apply(properties)))
/**
 * Unlike Compose, descendants' semantics are not cleared here; this only sets mergeDescendants.
 */
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit) = semantics(true, properties)
