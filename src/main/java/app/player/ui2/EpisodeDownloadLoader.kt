/*
 * Picks a playback source for one episode: first a local download that has no snapshot or is in
 * state 3, then an error for a download the caller marks incomplete, then a network fetch limited
 * by a timeout. Each path ends by writing the shared MutableStates. Only the fetch path checks the
 * token, so a fetch that a newer call has replaced cannot overwrite that call's state.
 */
package app.player.ui2

import androidx.compose.runtime.MutableState
import app.model.CatalogItem
import app.remote.LocalOfflinePlayer
import app.remote.PlaybackError
import app.remote.PlaybackResult
import app.remote.PlaybackServer
import app.remote.ServerRegistry
import app.remote.WebPlayer
import download.OfflineDownloadManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import N.g0_2

/**
 * The limit covers the whole fetch, so a fetch still running after 30 seconds ends with setError.
 */
private const val DOWNLOAD_RESOLVE_TIMEOUT_MS = 30_000L

/** Reads a missing or finished download off the main thread and reports success on [resultState]. */
private suspend fun resolveDownloadedEpisode(
    offlineDownloadManager: OfflineDownloadManager,
    videoId: String,
    isLoading: MutableState<Boolean>,
    playbackCompleted: MutableState<Boolean>,
    resultState: MutableState<PlaybackResult?>,
): Boolean {
    // A snapshot in any state other than 3 returns false at once and leaves every state unchanged.
    val snapshot = offlineDownloadManager.getDownloadManager().b.d(videoId)
    // State 3 marks a finished download; other known states are skipped.
    val localEpisode = if (snapshot == null || snapshot.b == 3) {
        withContext(Dispatchers.IO) {
            offlineDownloadManager.resolveDownloadedEpisode(videoId, snapshot)
        }
    } else {
        null
    } ?: return false
    resultState.value = LocalOfflinePlayer(localEpisode as w1.x_2)
    isLoading.setBooleanState(false)
    playbackCompleted.setFlagState(true)
    return true
}

/**
 * Plays a local download when there is one, otherwise fetches a playback result within a timeout.
 * Fetched results and errors are only applied while [readTokenFresh] still returns [expectedToken].
 */
internal suspend fun EpisodeDownloadLoader(
    offlineDownloadManager: OfflineDownloadManager,
    videoId: String,
    incompleteDownload: Boolean,
    expectedToken: Int,
    readTokenFresh: () -> Int,
    resultState: MutableState<PlaybackResult?>,
    isLoading: MutableState<Boolean>,
    playbackCompleted: MutableState<Boolean>,
    downloadError: MutableState<String?>,
    serverRegistry: ServerRegistry,
    item: CatalogItem,
    seasonNumber: Int?,
    episodeNumber: Int?,
    server: PlaybackServer?,
    sink: g0_2,
    setError: () -> Unit,
) {
    // True means the local player result and the loading flags are already written, so nothing
    // else may run.
    if (resolveDownloadedEpisode(offlineDownloadManager, videoId, isLoading, playbackCompleted, resultState)) {
        return
    }
    if (incompleteDownload) {
        downloadError.value = "This download is incomplete or unreadable. Remove it and download again."
        isLoading.setBooleanState(false)
        return
    }
    try {
        val result = withTimeout(DOWNLOAD_RESOLVE_TIMEOUT_MS) {
            Fetcher.fetchPlayback(serverRegistry, item, seasonNumber, episodeNumber, server, sink)
        }
        // The token is read again after the fetch. For example, if expectedToken is 4 and the
        // token is now 5, the result is dropped.
        if (readTokenFresh() != expectedToken) return
        resultState.value = result
        when (result) {
            is WebPlayer -> {
                // A web result keeps loading on and completion off, while a local result finishes
                // straight away.
                isLoading.setBooleanState(true)
                playbackCompleted.setFlagState(false)
            }
            is LocalOfflinePlayer -> {
                isLoading.setBooleanState(false)
                playbackCompleted.setFlagState(true)
            }
            is PlaybackError -> setError()
        }
    } catch (_: TimeoutCancellationException) {
        if (readTokenFresh() == expectedToken) {
            setError()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        // Any other failure is reported only while the token still matches.
        if (readTokenFresh() == expectedToken) {
            setError()
        }
    }
}
