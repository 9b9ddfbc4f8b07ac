package k4

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.model.CatalogItem
import app.player.ui.asArg
import app.player.ui.runEffect
import app.player.ui2.reportPlayback
import app.store.ContinueWatchingStore

/**
 * The player screen's progress-report effect, keyed on the player: while a native player exists
 * its position is saved every five seconds (PlaybackReportJob's reportPlayback).
 */
@Suppress("UNCHECKED_CAST")
class L_2(
    private val playerState: Any?,
    private val store: ContinueWatchingStore,
    private val item: CatalogItem,
    private val season: Int?,
    private val episode: Int?,
    private val playbackState: Any?,
    private val positionState: Any?,
    private val durationState: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : A4.e<Any?, Any?, Any?> {
    override fun h(p1: Any?, p2: Any?): Any? = runEffect(p2) {
        reportPlayback(
            playerState.asArg(), store, item, season, episode,
            playbackState.asArg(), positionState.asArg(), durationState.asArg(),
        )
    }
}
