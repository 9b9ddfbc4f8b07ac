/*
 * Runs CertifiedDiscoverLoader for MediaKind.MOVIE with SortOrder.POPULAR on Dispatchers.IO,
 * passing it the IO scope, and returns only the items of its result.
 */
package app.remote

import app.catalog.SortOrder
import app.model.CatalogItem
import app.model.MediaKind
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PopularMoviesFetcher(
    private val repository: MovieRepository
) {
    suspend operator fun invoke(): List<CatalogItem> = withContext(Dispatchers.IO) {
        CertifiedDiscoverLoader(
            1,
            MediaKind.MOVIE,
            repository,
            SortOrder.POPULAR,
            null
        ).invoke(this)
    }.items
}
