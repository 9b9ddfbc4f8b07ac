package app.player.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Clears a shown message one second after it was set. */
private suspend fun autoDismissError(owner: MutableState<String?>) {
    // Returns at once when nothing is shown, so no timer starts.
    if (owner.value == null) return
    delay(1_000L)
    owner.value = null
}
