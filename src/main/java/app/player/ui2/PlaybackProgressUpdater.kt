/*
 * Copies the player's position and duration into two states, clamped to zero or above, until the
 * controls hide or a seek starts.
 */
package app.player.ui2

import androidx.media3.exoplayer.ExoPlayer
import app.flow.ErrorState
import app.flow.MutableState
import app.home2.clampToNonNegative
import app.ui.player.setLongState
import kotlinx.coroutines.delay
import playback.PlayerImpl

suspend fun PlaybackProgressUpdater(
    player: ExoPlayer,
    controlsVisible: MutableState<Boolean>,
    isSeeking: MutableState<Boolean>,
    position: ErrorState,
    duration: ErrorState
) {
    // Refresh position and duration twice a second while the controls are shown.
    while (controlsVisible.value && !isSeeking.value) {
        // The cast throws ClassCastException unless the player is a PlayerImpl.
        val playerImpl = player as PlayerImpl
        setLongState(position, clampToNonNegative(playerImpl.currentPositionMs()))
        duration.longValue = clampToNonNegative(playerImpl.durationMs())
        delay(500L)
    }
}
