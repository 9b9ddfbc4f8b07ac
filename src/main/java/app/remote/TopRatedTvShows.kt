/*
 * Fetches the top-rated TV shows through the repository and keeps at most the first 12 for the
 * row.
 */
package app.remote

import app.model.MediaKind
import kotlinx.coroutines.CoroutineScope

private suspend fun topRatedTvShows(repository: MovieRepository): List<Media> =
    repository.searchMedia("/tv/top_rated", MediaKind.SHOW).take(12)

/** The top-rated shows row of [HomeContentLoader]. */
internal class TopRatedTvShows(private val repository: MovieRepository) {
    // The scope argument is not used here.
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): List<Media> = topRatedTvShows(repository)
}
