/*
 * Runs the given action on every tap detected in the pointer input scope.
 */
package app.player.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun scopeAction(scope: PointerInputScope, action: () -> Unit) {
    scope.detectTapGestures(onTap = { action() })
}
