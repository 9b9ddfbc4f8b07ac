/*
 * Saves the playback position through recordPlaybackPosition every five seconds for as long as the
 * coroutine runs, starting five seconds after launch. The ExoPlayer is read once at the start, so
 * a player placed into playerState later is not tracked by this run.
 */
package app.player.ui2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.model.CatalogItem
import app.player.ui.recordPlaybackPosition
import app.store.ContinueWatchingStore
import kotlinx.coroutines.delay

internal suspend fun reportPlayback(
    playerState: MutableState<ExoPlayer?>,
    store: ContinueWatchingStore,
    item: CatalogItem,
    duration: Int?,
    progress: Int?,
    positionState: MutableState<Boolean>,
    playbackPositionState: MutableLongState,
    durationState: MutableLongState
) {
    // With no player yet, the function returns at once and nothing is ever recorded.
    val trackedPlayer = playerState.value ?: return
    delay(5_000)
    // The loop has no exit; it ends only when the coroutine is cancelled, which surfaces at one of
    // the delay calls.
    while (true) {
        recordPlaybackPosition(
            store,
            item,
            duration,
            progress,
            positionState,
            playbackPositionState,
            durationState,
            trackedPlayer
        )
        delay(5_000)
    }
}
