package app.player.ui2

import app.model.CatalogItem
import app.remote.BuildServerUrlLambda
import app.remote.PlaybackResult
import app.remote.PlaybackServer
import app.remote.ServerRegistry
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Resolves what to play for one server (the server loader's network step). */
internal object Fetcher {
    /**
     * The embed page of [server] for [item] (season and episode for shows), starting at the
     * position in [positionState]: a WebPlayer, or a PlaybackError for an unknown server or a
     * show without a valid season and episode (BuildServerUrlLambda). A null server means the
     * default one.
     */
    suspend fun fetchPlayback(
        registry: ServerRegistry,
        item: CatalogItem,
        season: Int?,
        episode: Int?,
        server: PlaybackServer?,
        positionState: N.g0_2,
    ): PlaybackResult = suspendCoroutineUninterceptedOrReturn { continuation ->
        // The lambda runs a fresh copy bound to the continuation it is invoked with.
        BuildServerUrlLambda(
            server?.id ?: "", registry, item.kind, item.id, season, episode, positionState.j(), null,
        ).h(null, coroutines.Continuation.of(continuation))
    }
}
