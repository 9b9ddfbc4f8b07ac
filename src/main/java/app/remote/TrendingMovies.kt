/*
 * Fetches up to 12 movies trending today and passes them to HomeContentLoader.run as source 3
 * before returning the same list to the caller.
 */
package app.remote

import app.model.MediaKind
import kotlinx.coroutines.CoroutineScope

private suspend fun trendingMovies(
    repository: MovieRepository,
    trendingScope: CoroutineScope,
    onSourceResult: (HomeSource, List<HomeMovie>, String?) -> Unit,
    onError: (String) -> Unit,
): List<Media> {
    // The day-trending endpoint is used, cut to the first 12 results.
    val list = repository.searchMedia("/trending/movie/day", MediaKind.MOVIE).take(12)
    HomeContentLoader.run(
        trendingScope,
        onSourceResult,
        onError,
        HomeSource(3, list)
    )
    return list
}

/** The trending-movies list of [HomeContentLoader] (the featured row); HomeContentLoader publishes it with the whole catalog. */
internal class TrendingMovies(private val repository: MovieRepository) {
    /**
     * Both listeners are empty lambdas, so anything run reports for source 3 is dropped here and
     * only the returned list reaches the caller.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<Media> = trendingMovies(repository, scope, { _, _, _ -> }, {})
}
