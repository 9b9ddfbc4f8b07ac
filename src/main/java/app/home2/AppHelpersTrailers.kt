@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.home2

// The trailer part of the AppHelpers grab bag: the trailer service's answer read into TrailerVideos.

import app.trailer.ui.TrailerVideo
import org.json.JSONObject

/**
 * The trailer service's answer, `{"trailers":[{"youtube_id":…,"title":…}]}`, as the trailers it lists; an entry
 * without a YouTube id of 11 characters is skipped, one without a title is called "Trailer".
 */
fun parseTrailers(body: String): List<TrailerVideo> {
    val list = JSONObject(body).optJSONArray("trailers") ?: return emptyList()
    return (0 until list.length()).mapNotNull { i ->
        val entry = list.optJSONObject(i) ?: return@mapNotNull null
        val id = entry.optString("youtube_id")
        if (!Regex("[A-Za-z0-9_-]{11}").matches(id)) null else TrailerVideo(id, entry.optString("title").ifBlank { "Trailer" })
    }
}
