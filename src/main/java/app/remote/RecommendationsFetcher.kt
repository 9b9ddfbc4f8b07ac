/*
 * Fetches recommendations for a title, for example movie and 42 request /movie/42/recommendations.
 */
package app.remote

import app.model.CatalogItem
import app.model.MediaKind

suspend fun MovieRepository.fetchRecommendations(
    mediaTypeName: String,
    mediaId: Int,
    mediaType: MediaKind
): List<CatalogItem> = searchMedia(
    "/$mediaTypeName/$mediaId/recommendations",
    mediaType
)
