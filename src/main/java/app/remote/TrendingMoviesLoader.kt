/*
 * Loads daily trending movies and keeps the first two that are not adult and have a poster path.
 */
package app.remote

import app.model.CatalogItem
import app.model.MediaKind

suspend fun MovieRepository.loadTrendingMovies(): List<CatalogItem> = searchMedia(
    "/trending/movie/day",
    MediaKind.MOVIE
).filter { candidate ->
    !candidate.isAdult &&
        !candidate.posterPath.isNullOrBlank()
}.take(2)
