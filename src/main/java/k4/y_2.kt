package k4

import app.model.CatalogItem
import app.player.ui.asArg
import app.player.ui.runEffect
import app.player.ui2.Callback
import app.player.ui2.playbackWatchdog
import app.store.ContinueWatchingStore
import kotlinx.coroutines.CoroutineScope

/**
 * The player screen's stall watchdog, keyed on the player and the server: PlaybackWatchdog's
 * playbackWatchdog (long buffering after progress falls back to the next server, or reports the
 * offline file unreadable).
 */
@Suppress("UNCHECKED_CAST")
class y_2(
    private val fallback: Callback,
    private val playerState: Any?,
    private val store: ContinueWatchingStore,
    private val item: CatalogItem,
    private val season: Int?,
    private val episode: Int?,
    private val playbackState: Any?,
    private val positionState: Any?,
    private val durationState: Any?,
    private val errorState: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : A4.e<Any?, Any?, Any?> {
    override fun h(p1: Any?, p2: Any?): Any? = runEffect(p2) {
        (p1 as CoroutineScope).playbackWatchdog(
            fallback, playerState.asArg(), store, item, season,
            episode, playbackState.asArg(),
            positionState.asArg(),
            durationState.asArg(), errorState.asArg(),
        )
    }
}
