package k4

import app.catalog.CatalogSource
import app.model.CatalogItem
import app.model.EpisodeInfo
import app.player.ui.asArg
import app.player.ui.runEffect
import app.player.ui2.CueDisplayController

/**
 * The player screen's next-episode lookup, keyed on item, episode, source, playback and the
 * offline list: CueDisplayController puts the episode after the current one in nextEpisodeState.
 */
@Suppress("UNCHECKED_CAST")
class B_2(
    private val episodes: List<*>,
    private val offlineMode: Boolean,
    private val item: CatalogItem,
    private val season: Int?,
    private val episode: Int?,
    private val source: CatalogSource?,
    private val onPlayEpisode: Any?,
    private val nextEpisodeState: Any?,
    private val playbackState: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : A4.e<Any?, Any?, Any?> {
    override fun h(p1: Any?, p2: Any?): Any? = runEffect(p2) {
        CueDisplayController(
            episodes.asArg(), offlineMode, item, season, episode, source,
            onPlayEpisode as Function2<*, *, *>?, nextEpisodeState.asArg(),
            playbackState.asArg(),
        )
    }
}
