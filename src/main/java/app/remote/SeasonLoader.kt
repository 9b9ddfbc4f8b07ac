/*
 * Loads one show's seasons from its /tv JSON and falls back to the repository's sample seasons
 * when the response or its seasons array is missing. Entries without a usable season number are
 * skipped. The rest get default ids and names.
 */
package app.remote

import app.model.SeasonInfo

internal class SeasonLoader(
    private val repository: MovieRepository,
    private val showId: Int
) {
    suspend fun load(): List<SeasonInfo> {
        val rawSeasons = mutableListOf<SeasonInfo>()
        val root = repository.fetchJson("/tv/$showId") ?: return repository.sampleSeasons()
        val array = root.optJSONArray("seasons") ?: return repository.sampleSeasons()
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            // The -1 default makes entries that lack season_number fail the next check and be
            // skipped.
            val seasonNumber = obj.optInt("season_number", -1)
            if (seasonNumber < 0) continue
            val episodes = obj.optInt("episode_count", 0)
            val name = obj.optString("name").ifBlank { "Season $seasonNumber" }
            // The isNull check comes first because org.json's optString turns a JSON null into the
            // text "null".
            val posterPath = if (obj.isNull("poster_path")) null else obj.optString("poster_path").ifBlank { null }
            rawSeasons += SeasonInfo(
                obj.optInt("id", i),
                seasonNumber,
                episodes,
                name,
                posterPath?.let { repository.imageBaseUrl.joinUrl(it) }
            )
        }

        // Season 0 is only kept when no numbered season exists.
        val filtered = rawSeasons.filter { it.seasonNumber > 0 }.sortedBy { it.seasonNumber }
        if (filtered.isNotEmpty()) return filtered
        // For example, if the only season is 0, that list is returned; if the array held no usable
        // entries, the sample seasons are returned.
        return rawSeasons.ifEmpty { repository.sampleSeasons() }
    }
}
