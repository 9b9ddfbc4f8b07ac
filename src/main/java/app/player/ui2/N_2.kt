/*
 * Wraps the player screen's video-probe effect as a two-argument effect lambda. The constructor
 * captures the screen's states untyped, and h, called with the effect scope and a continuation,
 * starts probeVideo as a coroutine bound to that continuation. Each state is cast to the type
 * probeVideo declares only when h runs, so a state of the wrong type fails there, not at
 * construction.
 */
package app.player.ui2

import android.webkit.WebView
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.model.CatalogItem
import app.player.ui.asArg
import app.player.ui.runEffect
import app.store.ContinueWatchingStore
import kotlinx.coroutines.CoroutineScope

/**
 * The player screen's web-video probe, keyed on the WebView: VideoProbeJob's probeVideo (every
 * 5 s it reads the page's video element, saves progress and, on its end, plays the next episode).
 */
@Suppress("UNCHECKED_CAST")
class N_2(
    private val webViewState: Any?,
    private val loadingState: Any?,
    private val positionState: Any?,
    private val durationState: Any?,
    private val store: ContinueWatchingStore,
    private val item: CatalogItem,
    private val season: Int?,
    private val episode: Int?,
    private val playerState: Any?,
    private val playbackState: Any?,
    private val nextEpisodeState: Any?,
    private val autoPlayState: Any?,
    private val autoAdvancedState: Any?,
    private val onPlayEpisodeState: Any?,
    private val serverState: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : A4.e<Any?, Any?, Any?> {
    /**
     * p1 is the effect's coroutine scope and goes in as probeVideo's second argument. The result
     * is probeVideo's outcome, or COROUTINE_SUSPENDED while it waits.
     */
    override fun h(p1: Any?, p2: Any?): Any? = runEffect(p2) {
        probeVideo(
            webViewState.asArg(), p1.asArg(), loadingState.asArg(),
            positionState.asArg(), durationState.asArg(), store, item, season, episode,
            playerState.asArg(), playbackState.asArg(),
            nextEpisodeState.asArg(), autoPlayState.asArg(),
            autoAdvancedState.asArg(), onPlayEpisodeState.asArg(),
            serverState.asArg(),
        )
    }
}
