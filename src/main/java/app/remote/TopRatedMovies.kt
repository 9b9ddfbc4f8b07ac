/*
 * Fetches the top-rated movies through the repository and keeps at most the first 12 for the row.
 */
package app.remote

import app.model.MediaKind
import kotlinx.coroutines.CoroutineScope

private suspend fun topRatedMovies(repository: MovieRepository): List<Media> =
    repository.searchMedia("/movie/top_rated", MediaKind.MOVIE).take(12)

/** The top-rated movies row of [HomeContentLoader]. */
internal class TopRatedMovies(private val repository: MovieRepository) {
    // The scope argument is not used here.
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): List<Media> = topRatedMovies(repository)
}
