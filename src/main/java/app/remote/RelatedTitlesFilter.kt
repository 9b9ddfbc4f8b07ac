/*
 * Gives up to twenty related titles, without the source title or adult items.
 */
package app.remote

import app.model.CatalogItem
import app.model.MediaKind

suspend fun MovieRepository.filterRelatedTitles(
    mediaType: MediaKind,
    excludedId: Int
): List<CatalogItem> {
    // Any kind other than MOVIE is requested as "tv".
    val typeName = if (mediaType == MediaKind.MOVIE) "movie" else "tv"
    // Deduplication is by id alone, so a movie and a show with the same id collapse to one.
    return fetchRelatedTitles(typeName, excludedId, mediaType)
        .filter { it.id != excludedId && !it.isAdult }
        .distinctBy { it.id }
        .take(20)
}
