// Stand-in for Jetpack Compose animation: R8 class a (AnimatedVisibilityKt): b = AnimatedVisibility with composer, flags, mask.
package androidx.compose.animation

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.modifierOf
import androidx.compose.ui.node.runComposable

object a {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) + composer, flags, mask. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(visible: Boolean, m: Any?, enter: Any?, exit: Any?, label: String?, content: Any?, c: Any?, changed: Int, mask: Int) =
        runComposable(c) {
            AnimatedVisibility(visible, modifierOf(m), enter as? EnterTransition ?: fadeIn() + expandVertically(),
                exit as? ExitTransition ?: shrinkVertically() + fadeOut(), label ?: "AnimatedVisibility") {
                (content as Function3<Any?, Any?, Int, Any?>)(this, currentComposer, 0)
            }
        }
}
