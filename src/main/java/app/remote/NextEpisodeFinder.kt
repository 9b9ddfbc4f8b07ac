/*
 * Maps the episode with the earliest airstamp after the current time; airstamps that fail to parse
 * are excluded, and with no future episode the result is null.
 */
package app.remote

import app.model.EpisodeInfo
import java.time.Instant

internal suspend fun MovieRepository.findNextEpisode(id: Int): EpisodeInfo? {
    // Read once so every episode is compared against the same instant.
    val now = System.currentTimeMillis()
    return fetchEpisodes(id)
        .asSequence()
        .filter { episode -> runCatching { Instant.parse(episode.airstamp).toEpochMilli() > now }.getOrDefault(false) }
        .minByOrNull { episode -> runCatching { Instant.parse(episode.airstamp).toEpochMilli() }.getOrDefault(Long.MAX_VALUE) }
        ?.let { episode -> mapEpisode(episode) }
}
