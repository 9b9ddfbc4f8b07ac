package app.player.ui2

import app.model.CatalogItem
import app.player.ui.asArg
import app.player.ui.runEffect
import app.remote.PlaybackServer
import app.remote.ServerRegistry
import download.OfflineDownloadManager

/**
 * The server loader's job for one server switch (EpisodeDownloadLoader.kt): a finished download
 * plays locally, otherwise the server's playback is fetched within 30 s. [token] is the switch
 * count this job was started with; a newer switch makes its results stale. Errors and timeouts
 * run [fallback] (the next server).
 */
class EpisodeDownloadLoader(
    private val downloadManager: OfflineDownloadManager,
    private val downloadId: String,
    private val incompleteDownload: Boolean,
    private val token: Int,
    private val fallback: Callback,
    private val resultState: Any?,
    private val loadingState: Any?,
    private val attachedState: Any?,
    private val errorState: Any?,
    private val registry: ServerRegistry,
    private val item: CatalogItem,
    private val season: Int?,
    private val episode: Int?,
    private val server: PlaybackServer?,
    private val positionState: N.g0_2,
    private val tokenState: N.f0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : A4.e<Any?, Any?, Any?> {
    override fun h(p1: Any?, p2: Any?): Any? = runEffect(p2) {
        EpisodeDownloadLoader(
            downloadManager, downloadId, incompleteDownload, token, { tokenState.j() }, resultState.asArg(),
            loadingState.asArg(), attachedState.asArg(), errorState.asArg(), registry, item, season, episode, server,
            positionState, { fallback.a() },
        )
    }
}
