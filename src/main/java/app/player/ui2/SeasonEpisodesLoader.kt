/*
 * Fills the season list and the chosen season's episodes from the catalog client, with isLoading
 * set for the duration and error holding a message on an empty or failed load. A null client gives
 * empty lists, so it ends with the no-episodes message, not the failure one.
 */
package app.player.ui2

import androidx.compose.runtime.MutableState
import app.catalog.CatalogSource
import app.model.CatalogItem
import app.model.EpisodeInfo
import app.model.SeasonInfo
import java.util.concurrent.CancellationException

/** Loads episodes for the selected season and reports loading / empty / error states. */
internal suspend fun loadSeasonEpisodesForState(
    client: CatalogSource?,
    seriesItem: CatalogItem,
    seasonNumber: Int,
    isLoading: MutableState<Boolean>,
    seasonEpisodes: MutableState<List<SeasonInfo>>,
    episodes: MutableState<List<EpisodeInfo>>,
    error: MutableState<String?>,
) {
    isLoading.value = true
    error.value = null
    try {
        // The series-wide list is only fetched while it is still empty.
        if (seasonEpisodes.value.isEmpty()) {
            // An empty response is still stored, so the next call fetches the list again.
            seasonEpisodes.value = client?.loadTrendingPage(seriesItem.id)
                .orEmpty()
                .sortedBy { it.seasonNumber }
        }
        // Sorting is by season, then episode. For example, episodes (1,2) and (1,1) become (1,1),
        // (1,2).
        episodes.value = client?.loadRange(seriesItem.id, seasonNumber)
            .orEmpty()
            .sortedWith(compareBy<EpisodeInfo>({ it.seasonNumber }, { it.episodeNumber }))
        if (episodes.value.isEmpty()) {
            error.value = "No episodes available for this season."
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops, and the finally block still clears
        // isLoading.
        throw e
    } catch (_: Exception) {
        error.value = "Could not load episodes. Please retry."
    } finally {
        isLoading.value = false
    }
}
