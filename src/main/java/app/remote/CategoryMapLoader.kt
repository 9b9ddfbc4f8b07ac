/*
 * Builds a map from category titles to the first popular page of matching media. Seven page
 * requests start concurrently inside coroutineScope and are awaited only when the map is built.
 * Two of the categories join a movie page and a show page into one list, with the movies first.
 */
package app.remote

import app.catalog.SortOrder
import app.model.MediaKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class CategoryMapLoader(
    private val repository: MovieRepository
) {
    /**
     * The scope argument is ignored, so the requests run in the scope that load opens.
     */
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) = load()

    suspend fun load(): Map<String, List<MediaItem>> = coroutineScope {
        // Each category is chosen by the negative id passed here. Ids -2 and -5 are requested for
        // both movies and shows.
        val korean = async { repository.loadCatalogPage(MediaKind.SHOW, -1, SortOrder.POPULAR, 1) }
        val trueCrimeMovies = async { repository.loadCatalogPage(MediaKind.MOVIE, -2, SortOrder.POPULAR, 1) }
        val trueCrimeShows = async { repository.loadCatalogPage(MediaKind.SHOW, -2, SortOrder.POPULAR, 1) }
        val bollywood = async { repository.loadCatalogPage(MediaKind.MOVIE, -3, SortOrder.POPULAR, 1) }
        val shortFilms = async { repository.loadCatalogPage(MediaKind.MOVIE, -4, SortOrder.POPULAR, 1) }
        val trueStoryMovies = async { repository.loadCatalogPage(MediaKind.MOVIE, -5, SortOrder.POPULAR, 1) }
        val trueStoryShows = async { repository.loadCatalogPage(MediaKind.SHOW, -5, SortOrder.POPULAR, 1) }

        // mapOf keeps insertion order, so these five titles always come back in this order. If any
        // request fails, coroutineScope cancels the others and load throws.
        mapOf(
            "Korean Dramas" to korean.await(),
            "True Crime" to (trueCrimeMovies.await() + trueCrimeShows.await()),
            "Bollywood Movies" to bollywood.await(),
            "Short Films" to shortFilms.await(),
            "Based on True Stories" to (trueStoryMovies.await() + trueStoryShows.await())
        )
    }
}
