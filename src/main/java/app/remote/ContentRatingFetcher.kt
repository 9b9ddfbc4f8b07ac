/*
 * Fills in a US content rating for a catalog item, with at most one lookup per kind and id stored
 * in showCache. Adult items yield null, and items already verified or already certified come back
 * unchanged. Other items take a per-key mutex, then either reuse the cached rating or query
 * release dates for movies and content ratings for shows, caching misses as well as hits.
 */
package app.remote

import app.model.CatalogItem
import app.model.MediaKind
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun MovieRepository.fetchContentRating(item: CatalogItem): CatalogItem? {
    if (item.adult) return null
    if (item.kidsRatingVerified) return item
    if (!item.certification.isNullOrBlank()) return item

    val cacheKey = "${item.kind}:${item.id}"
    // With one mutex per key, concurrent calls for the same item wait their turn and then read the
    // cached outcome instead of fetching again.
    val mutex = detailCache.computeIfAbsent(cacheKey) { Mutex() }
    val cachedRating = mutex.withLock {
        // A cached empty string is a recorded miss and turns into null, so the item gets no
        // certification and no new request is made.
        if (showCache.containsKey(cacheKey)) return@withLock showCache[cacheKey].takeIf { rating -> !rating.isNullOrBlank() }

        val endpoint = if (item.kind == MediaKind.MOVIE) "/movie/${item.id}/release_dates" else "/tv/${item.id}/content_ratings"
        val body = fetchJson(endpoint)
        val rating = body?.optJSONArray("results")?.let { results ->
            var found: String? = null
            for (i in 0 until results.length()) {
                val entry = results.optJSONObject(i) ?: continue
                // Only United States entries count; the country code match ignores case.
                if (!entry.optString("iso_3166_1").equals("US", ignoreCase = true)) continue
                if (item.kind == MediaKind.MOVIE) {
                    val releaseDates = entry.optJSONArray("release_dates") ?: continue
                    for (j in 0 until releaseDates.length()) {
                        // The first non-blank certification wins; dates with "" then "PG-13" give
                        // PG-13.
                        val cert = releaseDates.optJSONObject(j)?.optString("certification")?.trim().orEmpty()
                        if (cert.isNotEmpty()) {
                            found = cert
                            break
                        }
                    }
                } else {
                    val rating = entry.optString("rating").trim()
                    if (rating.isNotEmpty()) found = rating
                }
                // The search stops at the first entry that produced a rating, and a US show entry
                // with a blank rating lets it continue to later entries.
                if (found != null) break
            }
            found
        }

        // An empty entry marks a lookup that found no rating.
        showCache[cacheKey] = rating.orEmpty()
        rating
    }

    // certification becomes null when no rating was found.
    return item.copy(certification = cachedRating)
}
