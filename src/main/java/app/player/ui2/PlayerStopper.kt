/*
 * Focus follows the error message: a shown error always sends focus to restartFlag, whatever
 * isReady is. With no error and isReady false, the function returns at once without waiting for a
 * frame.
 */
package app.player.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/** After one frame focuses [restartFlag] while [errorMessage] is set, otherwise [shouldRelease] if [isReady]. */
private suspend fun CoroutineScope.stopOrResetPlayerOnError(
    restartFlag: FocusRequester, isReady: Boolean, shouldRelease: FocusRequester, errorMessage: MutableState<String?>,
) {
    if (errorMessage.value == null) {
        if (isReady) {
            withFrameNanos { }
            shouldRelease.requestFocus()
        }
    } else {
        withFrameNanos { }
        restartFlag.requestFocus()
    }
}
