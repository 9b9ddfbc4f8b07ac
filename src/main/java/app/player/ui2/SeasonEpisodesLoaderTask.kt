package app.player.ui2

import app.catalog.CatalogSource
import app.model.CatalogItem
import app.player.ui.asArg
import app.player.ui.runEffect

/**
 * The episode-list job the player's season picker launches for one season
 * (SeasonEpisodesLoader.kt's loadSeasonEpisodesForState): fetches the seasons once and the
 * season's episodes, with the loading flag and the empty / error text.
 */
class SeasonEpisodesLoader(
    private val source: CatalogSource?,
    private val item: CatalogItem,
    private val seasonNumber: Int,
    private val loadingState: Any?,
    private val seasonsState: Any?,
    private val episodesState: Any?,
    private val errorState: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : A4.e<Any?, Any?, Any?> {
    override fun h(p1: Any?, p2: Any?): Any? = runEffect(p2) {
        loadSeasonEpisodesForState(
            source, item, seasonNumber, loadingState.asArg(), seasonsState.asArg(), episodesState.asArg(),
            errorState.asArg(),
        )
    }
}
