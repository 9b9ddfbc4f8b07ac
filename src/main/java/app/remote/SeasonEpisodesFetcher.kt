/*
 * Builds a season's episode list from the season endpoint and merges it with fetchEpisodes entries
 * for the same season. When the endpoint gives none, the other source is used alone, and when both
 * are empty, ten placeholder episodes are made. Otherwise each endpoint episode whose number
 * matches a listed one takes the listed text and air details but keeps its id, still image and
 * rating.
 */
package app.remote

import app.model.EpisodeInfo

internal suspend fun MovieRepository.fetchSeasonEpisodes(tvId: Int, seasonNumber: Int): List<EpisodeInfo> {
    val body = fetchJson("/tv/$tvId/season/$seasonNumber")
    var tmdbEpisodes = buildList {
        // A missing body or episodes array leaves the list empty instead of failing.
        val episodesJson = body?.optJSONArray("episodes") ?: return@buildList
        for (index in 0 until episodesJson.length()) {
            val episodeJson = episodesJson.optJSONObject(index) ?: continue
            // A missing number falls back to position plus one, so the third entry becomes episode
            // 3; a missing id falls back to the bare index.
            val episodeNumber = episodeJson.optInt("episode_number", index + 1)
            add(
                EpisodeInfo(
                    id = episodeJson.optInt("id", index),
                    seasonNumber = seasonNumber,
                    episodeNumber = episodeNumber,
                    name = episodeJson.optString("name").ifBlank { "Episode $episodeNumber" },
                    overview = episodeJson.optString("overview"),
                    stillUrl = (if (episodeJson.isNull("still_path")) null else episodeJson.optString("still_path").ifBlank { null })?.let { path ->
                        "https://image.tmdb.org/t/p/w500$path"
                    },
                    airDate = episodeJson.optString("air_date").ifBlank { null },
                    rating = episodeJson.optDouble("vote_average", 0.0),
                ),
            )
        }
    }

    val seasonEpisodes = fetchEpisodes(tvId).filter { episode -> episode.season == seasonNumber }
    // Here the endpoint gave nothing, so the listed episodes are mapped directly with no merge.
    if (tmdbEpisodes.isEmpty() && seasonEpisodes.isNotEmpty()) {
        return seasonEpisodes.map { episode -> mapEpisode(episode) }
    }
    if (tmdbEpisodes.isEmpty()) {
        // Placeholder episodes when neither source lists any.
        tmdbEpisodes = (1..10).map { number ->
            EpisodeInfo(
                id = number,
                seasonNumber = seasonNumber,
                episodeNumber = number,
                name = "Episode $number",
                overview = "Episode $number description",
                airDate = null,
                rating = 8.0,
            )
        }
    }

    // Listed episodes with the same number override name, overview and air details.
    val listedByNumber = seasonEpisodes.associateBy { episode -> episode.number }
    return tmdbEpisodes.map { episode ->
        val listed = listedByNumber[episode.episodeNumber] ?: return@map episode
        EpisodeInfo(
            id = episode.id,
            seasonNumber = episode.seasonNumber,
            episodeNumber = episode.episodeNumber,
            name = listed.name.ifBlank { episode.name },
            overview = listed.overview.ifBlank { episode.overview },
            stillUrl = episode.stillUrl,
            airDate = listed.airDate ?: episode.airDate,
            rating = episode.rating,
            airTime = listed.airTime,
            airStamp = listed.airStamp,
            timezone = listed.timezone,
            imageUrl = listed.imageUrl,
        )
    }
}
