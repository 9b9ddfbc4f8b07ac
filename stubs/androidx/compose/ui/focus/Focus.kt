// Stand-in for Jetpack Compose UI focus: FocusRequester, FocusState and the focus modifiers (the host ComposeView moves focus).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.with

open class FocusRequester : e0.o_2, e0.FocusRequester, focus.FocusRequest {
    fun requestFocus(): Boolean = ComposeView.requestFocusFor(this)
    override fun b() = requestFocus()
    fun freeFocus() = true
    fun captureFocus() = true
    companion object { val Default = FocusRequester() }
}

interface FocusState : e0.r_2 {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean get() = false
    override fun a() = hasFocus
    override fun b() = isFocused
}
typealias FocusStateImpl = focus.FocusState
fun focusStateOf(isFocused: Boolean, hasFocus: Boolean): FocusStateImpl = when {
    isFocused -> FocusStateImpl.Active
    hasFocus -> FocusStateImpl.ActiveParent
    else -> FocusStateImpl.Inactive
}

/** FocusDirection, boxed (the real one is an Int value class); the host's moveFocus takes its value. */
class FocusDirection(override val value: Int) : focus.FocusDirection {
    override fun equals(other: Any?) = other is focus.FocusDirection && other.value == value
    override fun hashCode() = value
    override fun toString() = listOf("Invalid", "Next", "Previous", "Left", "Right", "Up", "Down", "Enter", "Exit").getOrElse(value) { "Invalid" }
    companion object {
        val Next = FocusDirection(1); val Previous = FocusDirection(2); val Left = FocusDirection(3); val Right = FocusDirection(4)
        val Up = FocusDirection(5); val Down = FocusDirection(6); val Enter = FocusDirection(7); val Exit = FocusDirection(8)
    }
}

typealias FocusTargetNode = focus.FocusTargetNode
typealias FocusEventModifierNode = focus.FocusEventNode
typealias FocusPropertiesModifierNode = focus.FocusPropertiesNode
typealias FocusInvalidationManager = focus.FocusInvalidationManager

/** R8 name of FocusOwnerImpl: f = the root focus target, c = what clears focus for the owner view. */
class b_2(@JvmField val c: () -> Unit) {
    @JvmField val f = focus.FocusTargetNode()
}

fun Modifier.focusRequester(focusRequester: FocusRequester) = with("focusRequester", null, focusRequester)
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit) = with("onFocusChanged", null, onFocusChanged)
fun Modifier.onFocusEvent(onFocusEvent: (FocusState) -> Unit) = with("onFocusChanged", null, onFocusEvent)
fun Modifier.focusTarget() = with("focusable")
fun Modifier.focusProperties(scope: Any?) = this

interface FocusManager {
    fun clearFocus(force: Boolean = false)
    fun moveFocus(direction: Int): Boolean
}

/** R8 class a: a = focusRequester, b = onFocusChanged. */
object a {
    @JvmStatic fun a(m: Any?, r: Any?) = androidx.compose.ui.modifierOf(m).focusRequester(r as FocusRequester)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(m: Any?, cb: Any?) = androidx.compose.ui.modifierOf(m).onFocusChanged(cb as (FocusState) -> Unit)
}
