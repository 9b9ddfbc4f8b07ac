/*
 * Fetches popular movies and popular shows concurrently in the caller's scope and returns them as
 * a (movies, shows) pair once both are done.
 */
package app.remote

import app.model.CatalogItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ParallelFetchPair(
    private val repository: MovieRepository
) {
    suspend operator fun invoke(scope: CoroutineScope): Pair<List<CatalogItem>, List<CatalogItem>> {
        val movies = scope.async { PopularMoviesFetcher(repository).invoke() }
        val shows = scope.async { PopularShowsFetcher(repository).invoke() }
        return movies.await() to shows.await()
    }
}
