/*
 * Downloads an update APK into storageDir, resuming a partial file with an HTTP Range request when
 * saved metadata allows, then passes the file to the verifier and renames it to the final name. A
 * JSON sidecar next to the partial file records URL, version, target and a quoted ETag, and a
 * later call reads it to decide whether resuming is allowed. The running call is published on
 * callHolder.cachedResult and cleared afterwards. Progress goes to the collector at the start, at
 * most every 250 ms, and once more with the completion flag.
 */
package app.update

import download.DownloadCallback
import app.ui.player.parseContentRange
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** What the downloader reports its progress to. */
typealias Callback = suspend (DownloadProgress) -> Unit

/**
 * callHolder.client must be an OkHttpClient or the cast fails. The returned file exists only after
 * the verifier has accepted it.
 */
internal suspend fun CoroutineScope.UpdateDownloader2(
    storageDir: File, request: UpdateInfo, callHolder: UpdateState2, verifier: DownloadCallback, collector: Callback
): File {
    check(storageDir.mkdirs() || storageDir.isDirectory) { "Could not create update storage." }
    val temp = File(storageDir, "pending.apk.part")
    val cookieFile = File(storageDir, "pending.json")
    val finalFile = File(storageDir, "verified.apk")
    // A missing or unparsable sidecar yields null, so the download starts fresh.
    val cookie = runCatching { cookieFile.reader().use(java.io.Reader::readText).let(::JSONObject) }.getOrNull()
    val etag = cookie?.optString("etag") ?: ""
    // A partial file is only resumed when its metadata matches this update and carries a strong quoted ETag.
    val resumeSafe = cookie != null &&
        cookie.optString("url") == request.downloadUrl &&
        cookie.optInt("version") == request.versionCode &&
        cookie.optString("target") == request.target &&
        etag.length >= 2 && etag.startsWith('"') && etag.endsWith('"') &&
        '\n' !in etag && '\r' !in etag
    // Only a partial file of 1 byte up to 512 MiB is resumed. For example, a 10,000-byte partial
    // file asks for bytes=10000-, while an empty file restarts at 0.
    val offset = if (resumeSafe && temp.length() in 1..536_870_912L) temp.length() else 0L
    // A fresh start removes stale data, because the stream is otherwise appended to it.
    if (offset == 0L) { temp.delete(); cookieFile.delete() }
    finalFile.delete()
    val requestBuilder = Request.Builder()
    requestBuilder.url(request.downloadUrl)
    requestBuilder.header("Accept-Encoding", "identity")
    if (offset > 0) {
        requestBuilder.header("Range", "bytes=$offset-")
        // If-Range makes the server send a full 200 instead of a 206 when the entity no longer
        // matches the saved ETag.
        requestBuilder.header("If-Range", etag)
    }
    val call = (callHolder.client as OkHttpClient).newCall(requestBuilder.build())
    callHolder.cachedResult = call
    try {
        call.execute().use { response ->
            if (response.code != 200 && response.code != 206) {
                // 408, 416, 429 and 5xx raise an IOException. Any other status fails the check
                // with an IllegalStateException, and the catch block then discards the partial
                // data.
                val retryable = response.code in setOf(408, 416, 429) || response.code >= 500
                check(retryable) { "Update server rejected the download. Please retry later." }
                // 416 means the saved offset is unusable, so the partial file and sidecar are
                // dropped.
                if (response.code == 416) { temp.delete(); cookieFile.delete() }
                throw IOException("Update server is temporarily unavailable. Please retry.")
            }
            val body = response.body ?: throw IOException("Empty update download.")
            val range = if (response.code == 206) {
                parseContentRange(response.header("Content-Range"))
            } else null
            // A 206 must start exactly at the offset and run to the end. For example, an offset of
            // 1000 and a total of 5000 require bytes 1000-4999. A missing ETag header is
            // tolerated.
            val acceptedPartial = response.code == 200 || offset > 0L && range != null &&
                range.first == offset && range.last == range.total - 1 &&
                (response.header("ETag")?.let { it == etag } ?: true)
            check(acceptedPartial) { "Invalid resumed update response. Retry to start a fresh download." }
            // This is -1 when a 200 response has no known length.
            val total = range?.total ?: body.contentLength()
            check(total <= 512L * 1024 * 1024) { "Update file is too large." }
            // With a total of 5000 and an offset of 1000, the body must hold exactly 4000 bytes.
            if (response.code == 206 && body.contentLength() >= 0 && body.contentLength() != total - offset) throw IllegalStateException("Invalid resumed update length.")
            val responseEtag = response.header("ETag").orEmpty().ifBlank { if (response.code == 206) etag else "" }
            if (responseEtag.length >= 2 && responseEtag.startsWith('"') && responseEtag.endsWith('"') &&
                '\n' !in responseEtag && '\r' !in responseEtag
            ) {
                FileOutputStream(cookieFile).use {
                    it.write(
                        JSONObject()
                            .put("url", request.downloadUrl)
                            .put("version", request.versionCode)
                            .put("target", request.target)
                            .put("etag", responseEtag)
                            .toString().toByteArray(Charsets.UTF_8)
                    )
                }
            } else cookieFile.delete()
            // A 200 answering a range request restarts at 0 and overwrites the partial file
            // instead of appending.
            var downloaded = if (response.code == 206) offset else 0L
            var lastProgress = System.nanoTime()
            collector(DownloadProgress(downloaded, total))
            val buffer = ByteArray(64 * 1024)
            val success = body.byteStream().use { input ->
                FileOutputStream(temp, response.code == 206).use { out ->
                    while (true) {
                        coroutineContext.ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        downloaded += read
                        // The size limit is checked before each write, and at least 128 MiB must
                        // stay free.
                        check(downloaded <= 512L * 1024 * 1024 && storageDir.usableSpace > 128L * 1024 * 1024) { "Not enough storage for this update." }
                        out.write(buffer, 0, read)
                        val now = System.nanoTime()
                        if (now - lastProgress >= 250_000_000L) { lastProgress = now; collector(DownloadProgress(downloaded, total)) }
                    }
                    out.fd.sync()
                }
                // An unknown total (-1) accepts any nonzero byte count.
                downloaded > 0L && (total < 0 || downloaded == total)
            }
            if (!success) throw IOException("Incomplete update download. Please retry.")
            collector(DownloadProgress(downloaded, total, true))
        }
        verifier.verify(temp)
        check(temp.renameTo(finalFile)) { "Could not prepare verified update." }
        cookieFile.delete()
        return finalFile
    } catch (error: Exception) {
        // An IOException keeps the partial file for resuming while its sidecar exists. Every other
        // failure deletes both.
        if (error !is IOException || !cookieFile.exists()) { temp.delete(); cookieFile.delete() }
        finalFile.delete()
        throw error
    } finally {
        // The identity check leaves a different call stored by other code untouched.
        if (callHolder.cachedResult === call) callHolder.cachedResult = null
    }
}
