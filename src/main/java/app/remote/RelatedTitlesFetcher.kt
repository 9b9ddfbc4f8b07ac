/*
 * Fetches recommendations and similar titles for one item at the same time and joins them.
 */
package app.remote

import app.model.CatalogItem
import app.model.MediaKind
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun MovieRepository.fetchRelatedTitles(
    mediaTypeName: String,
    mediaId: Int,
    mediaType: MediaKind
): List<CatalogItem> = coroutineScope {
    val recommendations = async { fetchRecommendations(mediaTypeName, mediaId, mediaType) }
    val similar = async { fetchSimilarTitles(mediaTypeName, mediaId, mediaType) }

    // Recommendations come first, and duplicates are kept for the caller to remove.
    recommendations.await() + similar.await()
}
