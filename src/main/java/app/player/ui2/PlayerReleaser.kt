package app.player.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/** When both flags are set and no error is shown, waits a frame, focuses [target] and clears [isReady]. */
private suspend fun CoroutineScope.releaseWhenReadyIfNoError(
    target: FocusRequester, isReady: MutableState<Boolean>, shouldRelease: MutableState<Boolean>, errorMessage: MutableState<String?>,
) {
    if (!isReady.value || !shouldRelease.value || errorMessage.value != null) return
    // Waiting one frame lets the target attach before focus is requested. isReady is cleared only
    // after focusing.
    withFrameNanos { }
    target.requestFocus()
    isReady.value = false
}
