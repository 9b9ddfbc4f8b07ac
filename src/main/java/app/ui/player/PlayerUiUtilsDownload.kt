@file:JvmName("PlayerUiUtils")
@file:JvmMultifileClass

package app.ui.player

import download.DownloadSelection
import org.json.JSONObject

/**
 * Reads the download options DownloadSelection.toJson wrote: quality, audio, codec, subjectId and
 * manifestAudio (absent or blank = null) and the subtitle languages (absent = none).
 */
fun parseStreamOptions(json: JSONObject): DownloadSelection {
    fun text(key: String): String? = if (json.isNull(key)) null else json.optString(key).takeIf { it.isNotBlank() }
    val subtitles = json.optJSONArray("subtitles")
    val languages = ArrayList<String>()
    if (subtitles != null) {
        for (i in 0 until subtitles.length()) {
            subtitles.optString(i).takeIf { it.isNotBlank() }?.let { languages.add(it) }
        }
    }
    return DownloadSelection(text("quality"), text("audio"), text("codec"), text("subjectId"), languages, text("manifestAudio"))
}

/** Reads a Content-Range header, "bytes first-last/total"; null when absent or malformed. */
fun parseContentRange(header: String?): app.update.ByteRange? {
    val match = Regex("""bytes (\d+)-(\d+)/(\d+)""").matchEntire(header?.trim() ?: return null) ?: return null
    val (first, last, total) = match.destructured
    return app.update.ByteRange(first.toLongOrNull() ?: return null, last.toLongOrNull() ?: return null, total.toLongOrNull() ?: return null)
}
