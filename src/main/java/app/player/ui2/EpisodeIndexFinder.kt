package app.player.ui2

import app.model.EpisodeInfo
import v.y_2

/** Index of the episode with matching season/episode, or -1 if not found. */
private fun getEpisodeIndexBySeasonEpisode(
    episodes: List<EpisodeInfo>,
    seasonNumber: Int?,
    episodeNumber: Int?,
) = episodes.indexOfFirst { episode ->
    seasonNumber != null && episode.seasonNumber == seasonNumber &&
        episodeNumber != null && episode.episodeNumber == episodeNumber
}

/** Scrolls [state] to the episode with matching season/episode; no-op if not found. */
internal suspend fun syncEpisodeListScrollToCurrentEpisode(
    episodes: List<EpisodeInfo>,
    state: y_2,
    seasonNumber: Int?,
    episodeNumber: Int?,
) {
    // A null season or episode number matches no entry and gives -1.
    val index = getEpisodeIndexBySeasonEpisode(episodes, seasonNumber, episodeNumber)
    // A negative index means no match, so the list keeps its current scroll position.
    if (index >= 0) {
        y_2.i(state, index)
    }
}
