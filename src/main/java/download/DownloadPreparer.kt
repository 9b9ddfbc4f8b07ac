/*
 * Turns a chosen download source into one with a directly usable URL, starting a server-side
 * conversion job when no such URL exists yet. prepare first tries resolveDirectUrl, and only
 * sources with the conversion format go on. Those send a POST to start a conversion, read back a
 * job id, then loop up to maxAttempts times: wait, poll the job's events endpoint, pass its status
 * through reportStatus and try resolveDirectUrl again. Failures surface as DownloadException with
 * a user-facing message.
 */
package download

import download.VidVaultResolver.buildRequest
import download.VidVaultResolver.resolveDirectUrl
import network.HttpResponse
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.net.URI
import java.util.regex.Pattern

/**
 * executor performs every HTTP call; waiter is awaited before each poll, and its Boolean result is
 * ignored here.
 */
internal class DownloadPreparer(
    private val download: DownloadSource,
    private val progressReporter: (String) -> Unit,
    private val uri: URI,
    private val downloadPath: String,
    private val executor: suspend (T4.u_2) -> HttpResponse,
    private val maxAttempts: Int,
    private val waiter: suspend () -> Boolean,
) {
    suspend fun prepare(): DownloadSource {
        // A source that already resolves is returned at once, so no conversion job is started.
        resolveDirectUrl(executor, download)?.let { return it }
        if (download.format != "VIDVAULT_CONVERSION") {
            throw DownloadException("This download file is no longer available. Choose download options again.")
        }

        progressReporter("Requesting ${download.resolution} file from Server 3…")
        val scheme = uri.scheme
        val host = uri.host
        // Only the first occurrence is replaced, case-sensitively, e.g.
        // "/download-link/movie/5/null/null/720p" becomes
        // "/start-conversion/movie/5/null/null/720p"; only the scheme and host of uri are reused,
        // so its port and query are dropped.
        val conversionPath = downloadPath.replaceFirst("/download-link/", "/start-conversion/", false)
        val start = executor(
            buildRequest(download, "$scheme://$host$conversionPath")
                .method("POST", ByteArray(0).toRequestBody())
                .build(),
        )
        // Any status outside 200 to 202, or a missing jobId, gives "", which the pattern check
        // below rejects; a non-JSON body on success throws from JSONObject.
        val jobId = if (start.status in 200..202) {
            JSONObject(start.body).optString("jobId")
        } else {
            ""
        }
        // The id must be 1 to 128 letters, digits, underscores or hyphens before it is placed in a
        // URL path.
        if (!Pattern.compile("[A-Za-z0-9_-]{1,128}").matcher(jobId).matches()) {
            throw DownloadException("Server 3 could not prepare this quality. Please try again later.")
        }

        // With maxAttempts zero or below the loop never runs, and the method throws at once.
        repeat(maxAttempts) {
            progressReporter("Preparing ${download.resolution} file on Server 3…")
            waiter()
            // The id "existing" skips event polling and only rechecks for a direct URL each round.
            if (jobId != "existing") {
                val eventResponse = try {
                    executor(buildRequest(download, "$scheme://$host/events/$jobId").build())
                } catch (_: IOException) {
                    null
                }
                // Only 404 ends preparation early; other non-200 statuses are ignored.
                if (eventResponse?.status == 404) {
                    throw DownloadException("Server 3's preparation job expired. Please retry the download.")
                }
                if (eventResponse?.status == 200) reportStatus(eventResponse.body)
            }
            resolveDirectUrl(executor, download)?.let {
                progressReporter("Download file ready")
                return it
            }
        }
        throw DownloadException("Server 3 is still preparing this file. Please retry later.")
    }

    /**
     * Bodies that are not JSON and unknown statuses report nothing, while "error" aborts prepare
     * by throwing.
     */
    private fun reportStatus(body: String) {
        val event = runCatching { JSONObject(body) }.getOrNull() ?: return
        when (event.optString("status")) {
            "queued" -> {
                val position = event.optInt("position", 0)
                // A position that is missing or 0 leaves the suffix off.
                val suffix = if (position > 0) " (position $position)" else ""
                progressReporter("Queued on Server 3$suffix")
            }
            "downloading", "running", "retrying" -> {
                val percent = event.optDouble("percent", Double.NaN)
                // A missing or non-numeric percent gives NaN and is not reported; 104.7 clamps to
                // 100, and 42.9 truncates to 42.
                if (!percent.isInfinite() && !percent.isNaN()) {
                    progressReporter(
                        "Preparing ${download.resolution} file: ${
                            percent.coerceIn(0.0, 100.0).toInt()
                        }%",
                    )
                }
            }
            "muxing", "embedding" -> progressReporter("Finalizing ${download.resolution} file on Server 3…")
            "error" -> throw DownloadException("Server 3 could not prepare this file. Please retry later.")
        }
    }
}
