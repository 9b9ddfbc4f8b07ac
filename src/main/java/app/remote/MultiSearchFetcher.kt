/*
 * Runs a free-text search across movies, shows and people and turns the results into catalog
 * items. Person results are dropped, and results without a known media type are sorted as movies
 * or shows by their fields.
 */
package app.remote

import app.model.CatalogItem
import app.model.MediaKind
import java.net.URLEncoder

suspend fun MovieRepository.searchMulti(query: String): List<CatalogItem> {
    val url = "/search/multi?query=${URLEncoder.encode(query, "UTF-8")}"
    // A failed request or a missing results array both give an empty list.
    val response = requestJson(url) ?: return emptyList()
    val results = response.optJSONArray("results") ?: return emptyList()
    return buildList {
        for (idx in 0 until results.length()) {
            val obj = results.optJSONObject(idx) ?: continue
            // optString gives an empty string when media_type is missing, which falls to the else
            // branch.
            when (obj.optString("media_type")) {
                "movie" -> parseMedia(obj, MediaKind.MOVIE)?.let { add(it) }
                "tv" -> parseMedia(obj, MediaKind.SHOW)?.let { add(it) }
                "person" -> Unit
                else -> when {
                    // Has "title" means movie; otherwise has "name" means show; having neither
                    // drops the entry.
                    obj.has("title") -> parseMedia(obj, MediaKind.MOVIE)?.let { add(it) }
                    obj.has("name") -> parseMedia(obj, MediaKind.SHOW)?.let { add(it) }
                }
            }
        }
    }
}
