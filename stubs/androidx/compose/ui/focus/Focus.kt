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
data class FocusStateImpl(override val isFocused: Boolean, override val hasFocus: Boolean) : FocusState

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
