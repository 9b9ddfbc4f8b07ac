/*
 * Loads the kids shows row by asking the repository for one discover query that caps certification
 * at TV-PG, filters by a fixed genre set and sorts by popularity.
 */
package app.remote

import app.model.MediaKind
import kotlinx.coroutines.CoroutineScope

/**
 * Passes MediaKind.SHOW as kindOverride and keeps at most 24 results, more than the 12 of the
 * other rows.
 */
private suspend fun discoverTvShows(repository: MovieRepository): List<Media> =
    repository.searchMedia(
        query =
            "/discover/tv?include_adult=false" +
                "&certification_country=US&certification.lte=TV-PG" +
                "&with_genres=16%7C35%7C99%7C10759%7C10762%7C10764%7C10765%7C10751" +
                "&sort_by=popularity.desc",
        kindOverride = MediaKind.SHOW,
    ).take(24)

/** The kids shows row of [HomeContentLoader]. */
internal class DiscoverTvShows(private val repository: MovieRepository) {
    // The scope argument is not used here.
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): List<Media> = discoverTvShows(repository)
}
