/*
 * Hides the controls four seconds after playback shows them, unless a seek, an error or a forced
 * overlay keeps them up.
 */
package app.player.ui2

import app.flow.MutableState
import kotlinx.coroutines.delay

suspend fun ControlsAutoHider(
    isOverlayForced: Boolean,
    controlsVisible: MutableState<Boolean>,
    isPlaying: MutableState<Boolean>,
    isSeeking: MutableState<Boolean>,
    overlayError: MutableState<String?>
) {
    if (controlsVisible.value && isPlaying.value && !isSeeking.value && overlayError.value == null && !isOverlayForced) {
        delay(4000L)
        // The conditions are checked once, before the wait, and not again after it.
        controlsVisible.value = false
    }
}
