/*
 * Sends the item's kind, id, duration, progress and playback position to the server's URL through
 * the progress client.
 */
package app.player.ui2

import androidx.compose.runtime.MutableLongState
import app.model.CatalogItem
import app.remote.PlaybackServer
import app.remote.ProgressClient

/**
 * The stored position is in milliseconds and is sent in whole seconds, so 12,345 ms is reported as
 * 12.
 */
private suspend fun recordWatch(
    client: ProgressClient,
    item: CatalogItem,
    duration: Int?,
    progress: Int?,
    server: PlaybackServer,
    playbackPositionState: MutableLongState
) = client.reportProgress(
    server.url,
    item.kind,
    item.id,
    duration,
    progress,
    playbackPositionState.longValue / 1000L
)
