/*
 * Fetches one page of search results without adult titles, keeping only movies and shows, and
 * reports the page count.
 */
package app.remote

import app.catalog.KidsCatalogPage
import app.model.MediaKind
import java.net.URLEncoder

suspend fun MovieRepository.searchPaged(
    query: String,
    page: Int
): KidsCatalogPage {
    // The page is clamped, so 0 becomes 1 and 900 becomes 500.
    val url = "/search/multi?query=${URLEncoder.encode(query, "UTF-8")}&include_adult=false&page=${page.coerceIn(1, 500)}"
    // A failed request gives totalPages 0, while a successful one reports at least 1.
    val response = requestJson(url) ?: return KidsCatalogPage(0, emptyList())
    val results = response.optJSONArray("results")
    val items = (0 until (results?.length() ?: 0)).mapNotNull {
        val obj = results?.optJSONObject(it) ?: return@mapNotNull null
        // Entries without an explicit movie or tv type are dropped.
        when (obj.optString("media_type")) {
            "movie" -> parseMedia(obj, MediaKind.MOVIE)
            "tv" -> parseMedia(obj, MediaKind.SHOW)
            else -> null
        }
    }
    // A missing total_pages counts as 1, and values over 500 become 500.
    return KidsCatalogPage(
        totalPages = response.optInt("total_pages", 1).coerceIn(1, 500),
        items = items
    )
}
