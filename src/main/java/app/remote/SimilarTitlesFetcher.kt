/*
 * Fetches similar titles, for example tv and 7 request /tv/7/similar.
 */
package app.remote

import app.model.CatalogItem
import app.model.MediaKind

suspend fun MovieRepository.fetchSimilarTitles(
    mediaTypeName: String,
    mediaId: Int,
    mediaType: MediaKind
): List<CatalogItem> = searchMedia(
    "/$mediaTypeName/$mediaId/similar",
    mediaType
)
