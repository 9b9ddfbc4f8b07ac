package app.player.ui2

import app.model.EpisodeInfo
import app.player.ui.asArg
import app.player.ui.runEffect

/**
 * The episode list's scroll effect as EpisodeListContent launches it (EpisodeIndexFinder.kt's
 * syncEpisodeListScrollToCurrentEpisode): scrolls the row to the episode playing.
 */
class ScrollToEpisodeEffect(
    private val episodes: List<*>,
    private val listState: v.y_2,
    private val seasonNumber: Int?,
    private val episodeNumber: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : A4.e<Any?, Any?, Any?> {
    override fun h(p1: Any?, p2: Any?): Any? = runEffect(p2) {
        syncEpisodeListScrollToCurrentEpisode(episodes.asArg<List<EpisodeInfo>>(), listState, seasonNumber, episodeNumber)
    }
}
