/*
 * Loads the credits for a movie or show and turns the cast array into cast members, examining at
 * most the first fourteen entries.
 */
package app.remote

import app.model.CastMember
import app.model.MediaKind

internal suspend fun MovieRepository.fetchCast(id: Int, mediaType: MediaKind): List<CastMember> {
    val endpoint = if (mediaType == MediaKind.MOVIE) "/movie/$id/credits" else "/tv/$id/credits"
    val body = fetchJson(endpoint) ?: return emptyList()
    val castJson = body.optJSONArray("cast") ?: return emptyList()
    return buildList {
        // Only the first 14 array slots are examined, and skipped entries are not replaced, so
        // fewer than 14 members can come back.
        for (index in 0 until minOf(castJson.length(), 14)) {
            val castObj = castJson.optJSONObject(index) ?: continue
            val castId = castObj.optInt("id", 0)
            // Entries with a missing or non-positive id, or a blank name, are dropped.
            if (castId <= 0 || castObj.optString("name").isBlank()) continue
            add(
                CastMember(
                    id = castId,
                    name = castObj.optString("name"),
                    character = castObj.optString("character").ifBlank { "Cast" },
                    photoUrl = castObj.optString("profile_path").takeIf { path -> path.isNotBlank() && path != "null" }
                        ?.let { path -> "$imageBaseUrl$path" },
                ),
            )
        }
    }
}
