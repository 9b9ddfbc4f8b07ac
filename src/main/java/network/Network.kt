// The app's Kotlin OkHttp helpers (missing from the first commit): a shared client and a size-capped fetch.
package network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

@JvmField val httpClient = T4.s(T4.r_2())

/** [url] is the final URL after redirects; [status] is the download jobs' name for [code]. */
class HttpResponse(val url: String, val code: Int, val body: String) {
    val status: Int get() = code
}

/** Reads at most [maxBytes] of the body as UTF-8; a longer body fails unless [truncate] is set. */
suspend fun okhttp3.OkHttpClient.fetch(request: T4.u_2, maxBytes: Long, truncate: Boolean): HttpResponse =
    withContext(Dispatchers.IO) {
        newCall(request.real).execute().use { response ->
            val source = response.body!!.source()
            if (source.request(maxBytes + 1) && !truncate) throw IOException("Response body too large")
            HttpResponse(response.request.url.toString(), response.code, source.buffer.readUtf8(minOf(maxBytes, source.buffer.size)))
        }
    }
