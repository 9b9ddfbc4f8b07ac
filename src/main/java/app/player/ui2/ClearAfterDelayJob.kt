/*
 * Waits three seconds, then sets the visibility state to null.
 */
package app.player.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun clearAfterDelay(visibleState: MutableState<Boolean?>) {
    delay(3_000)
    visibleState.value = null
}
