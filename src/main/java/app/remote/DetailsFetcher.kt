/*
 * Fetches and parses the details of a movie or show, then runs the content rating lookup on the IO
 * dispatcher.
 */
package app.remote

import app.model.CatalogItem
import app.model.MediaKind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MovieRepository.fetchDetails(id: Int, mediaType: MediaKind): CatalogItem? {
    val endpoint = if (mediaType == MediaKind.MOVIE) "/movie/$id" else "/tv/$id"
    val body = fetchJson(endpoint) ?: return null
    val item = parseMedia(body, mediaType) ?: return null
    // Adult items make fetchContentRating return null, so they come back as parsed, without a
    // rating.
    return withContext(Dispatchers.IO) { fetchContentRating(item) } ?: item
}
