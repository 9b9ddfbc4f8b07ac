/*
 * Polls the player once a second and, after playback has advanced and then sits in buffering too
 * long, saves progress and either reports an offline-media error or calls skipCurrentServer.
 * PlaybackStats carries state between ticks and is shared with the listener: startTimeMs holds the
 * last position, endTimeMs the last healthy tick, and durationMs a grace deadline.
 */
package app.player.ui2

import android.os.SystemClock
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.flow.ErrorState
import app.flow.MutableState
import app.model.CatalogItem
import app.player.ui.syncPlayerProgress
import app.remote.LoadState
import app.remote.LocalOfflinePlayer
import app.store.ContinueWatchingStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.playbackWatchdog(
    skipCurrentServer: Callback,
    playerHolder: MutableState<ExoPlayer?>,
    keepAliveStore: ContinueWatchingStore,
    keepAliveItem: CatalogItem,
    keepAliveSeasonNumber: Int?,
    keepAliveEpisodeNumber: Int?,
    mediaSource: MutableState<LoadState>,
    keepAliveSubtitles: ErrorState,
    keepAliveStatus: ErrorState,
    error: MutableState<String?>
) {
    val player = playerHolder.value ?: return
    val stats = PlaybackStats()
    // -1 means no baseline position, so the first tick never counts as progress.
    stats.startTimeMs = -1L

    val listener = ControlsTimeoutListener(stats)

    player.addListener(listener)
    try {
        while (true) {
            delay(1000L)
            val now = SystemClock.elapsedRealtime()
            val position = player.currentPosition
            val buffering = player.playbackState == Player.STATE_BUFFERING
            val playing = player.playWhenReady

            val jumping = player.playbackSuppressionReason != Player.PLAYBACK_SUPPRESSION_REASON_NONE
            val ready = player.playbackState == Player.STATE_READY

            if (!playing) {
                // Paused playback drops the baseline and moves the grace deadline 30 s past now,
                // so stall timing restarts after resume.
                stats.startTimeMs = -1L; stats.endTimeMs = now; stats.durationMs = now + 30_000
                continue
            }
            if (jumping) {
                stats.startTimeMs = -1L; stats.endTimeMs = now; stats.durationMs = now + 30_000
                continue
            }

            val before = stats.startTimeMs
            // Progress means moving more than 100 ms since the last tick, for example 5000 to
            // 5200; while ready, this arms the give-up check.
            if (before >= 0 && position > before + 100) {
                if (ready) stats.isPaused = true
                stats.endTimeMs = now
            }
            // A tick that is not buffering, or has no baseline, refreshes the last healthy time.
            if (before < 0 || !buffering) {
                stats.endTimeMs = now
            }
            stats.startTimeMs = position

            // Give up only after playback has progressed once and then kept buffering for 90 s past the grace period.
            if (!stats.isPaused || !buffering || now < stats.durationMs || now - stats.endTimeMs < 90_000) continue

            syncPlayerProgress(
                keepAliveStore,
                keepAliveItem,
                keepAliveSeasonNumber,
                keepAliveEpisodeNumber,
                mediaSource,
                keepAliveSubtitles,
                keepAliveStatus,
                player
            )
            if (mediaSource.value is LocalOfflinePlayer) {
                error.value = "Offline media is unreadable. Remove it and download again."
            } else {
                skipCurrentServer()
            }
            return
        }
    } finally {
        // Runs on return and on cancellation during delay.
        player.removeListener(listener)
    }
}
