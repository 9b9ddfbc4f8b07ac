/*
 * Works out the episode that follows the current season and episode, and stores it in cueState, or
 * null when none is found. Offline playback searches only the given cue list. Web playback of a
 * show asks frameProvider for the current season first, then for the later seasons in ascending
 * order. Any failure except cancellation leaves the cue empty.
 */
package app.player.ui2

import app.catalog.CatalogSource
import app.flow.MutableState
import app.model.CatalogItem
import app.model.EpisodeInfo
import app.model.MediaKind
import app.model.SeasonInfo
import app.remote.LoadState
import app.remote.LocalOfflinePlayer
import app.remote.WebPlayer
import java.util.concurrent.CancellationException

suspend fun CueDisplayController(
    cues: List<EpisodeInfo>,
    skipCueDisplay: Boolean,
    item: CatalogItem,
    seasonNumber: Int?,
    episodeNumber: Int?,
    frameProvider: CatalogSource?,
    onSelectCue: Function2<*, *, *>?,
    cueState: MutableState<EpisodeInfo?>,
    playbackStateFlow: MutableState<LoadState>
) {
    // Clearing first means every early return below leaves null unless a match is stored.
    cueState.value = null
    // Offline playback: the next episode is taken from the locally known list.
    if (playbackStateFlow.value is LocalOfflinePlayer) {
        cueState.value =
            if (seasonNumber == null || episodeNumber == null) {
                null
            } else {
                // This takes the first match in list order, not the nearest one: at S1E3, the list
                // [S2E1, S1E4] yields S2E1.
                cues.firstOrNull f@{ episode: EpisodeInfo ->
                    if (episode.seasonNumber > seasonNumber) return@f true
                    if (episode.seasonNumber != seasonNumber) return@f false
                    episode.episodeNumber > episodeNumber
                }
            }
        return
    }
    if (skipCueDisplay || item.kind != MediaKind.SHOW) return
    val value: LoadState = playbackStateFlow.value
    // Load states other than WebPlayer stop here, and the cue stays null.
    if (playbackStateFlow.value !is WebPlayer) return
    if (seasonNumber == null || episodeNumber == null || frameProvider == null || onSelectCue == null) return
    try {
        val currentSeason: List<EpisodeInfo> =
            frameProvider.loadRange(item.id, seasonNumber)
        // Sorting makes the nearest later episode win: at episode 3, the season [5, 4, 2] gives 4.
        val firstOrNull: EpisodeInfo? = currentSeason
            .sortedBy { it.episodeNumber }
            .firstOrNull { it.episodeNumber > episodeNumber }
        if (firstOrNull != null) {
            cueState.value = firstOrNull
            return
        }
        // No later episode in this season: look through the later seasons in order.
        val ranges: List<SeasonInfo> = frameProvider.loadTrendingPage(item.id)
        val arrayList: MutableList<Int> = ArrayList()
        val it: Iterator<SeasonInfo> = ranges.iterator()
        while (it.hasNext()) {
            val seasonRange: SeasonInfo = it.next()
            // Only seasons strictly after the current one are kept, and they are then tried from
            // the lowest up.
            if (seasonRange.seasonNumber > seasonNumber) {
                arrayList.add(seasonRange.seasonNumber)
            }
        }
        val laterSeasons: List<Int> = arrayList.sorted()
        for (topSeason in laterSeasons) {
            // Lowest positive episode number of that season.
            val found: EpisodeInfo? = frameProvider.loadRange(item.id, topSeason)
                .filter { episodeInfo -> episodeInfo.episodeNumber > 0 }
                .minByOrNull { episodeInfo -> episodeInfo.episodeNumber }
            if (found != null) {
                cueState.value = found
                return
            }
        }
        cueState.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        cueState.value = null
    }
}
