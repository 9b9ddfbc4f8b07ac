/*
 * Loads daily trending shows and keeps the first two that are not adult and have a poster path.
 */
package app.remote

import app.model.CatalogItem
import app.model.MediaKind

suspend fun MovieRepository.loadTrendingShows(): List<CatalogItem> = searchMedia(
    "/trending/tv/day",
    MediaKind.SHOW
).filter { candidate ->
    !candidate.isAdult &&
        !candidate.posterPath.isNullOrBlank()
}.take(2)
