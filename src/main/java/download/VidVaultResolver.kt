package download

import app.model.MediaKind
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import network.HttpResponse
import network.fetch
import network.httpClient
import org.json.JSONException
import org.json.JSONObject
import java.net.URI
import java.text.Normalizer
import java.util.Locale

/**
 * VidVault download helpers: request building, direct-URL refresh, Server 3
 * download preparation and small text utilities.
 */
object VidVaultResolver {

    val TRUSTED_HOSTS = setOf("vidvault.ru", "vidvault.to")

    /**
     * Fetches [url] (at most 2 MiB) and parses the body as JSON. Any status
     * other than 200 throws.
     */
    @JvmStatic
    @Throws(DownloadException::class, JSONException::class)
    suspend fun fetchJson(url: String): JSONObject {
        val builder = F2.h_2(4)
        builder.C(app.remote.TmdbSettings.url(url))
        // The response body is capped at 2_097_152 bytes, which is 2 MiB.
        val response = httpClient.fetch(builder.k(), 2_097_152L, false)
        if (response.code != 200) {
            throw DownloadException("Download unavailable. Please try again later.")
        }
        return JSONObject(response.body)
    }

    /**
     * Resolves a fresh direct URL for [source]. A 404 returns null; any other
     * non-200 status or an unsafe URL throws. The result is a FILE source whose
     * URL ends in `.mkv`.
     */
    @JvmStatic
    @Throws(DownloadException::class, JSONException::class)
    suspend fun resolveDirectUrl(
        cache: suspend (T4.u_2) -> HttpResponse,
        source: DownloadSource,
    ): DownloadSource? {
        val response = cache(buildRequest(source, source.url).k())
        // A 404 means there is no direct URL, so it gives null instead of throwing like other
        // failures.
        if (response.code == 404) {
            return null
        }
        if (response.code != 200) {
            throw DownloadException("Download unavailable. Please try again later.")
        }

        val url = JSONObject(response.body).optString("url")
        val directUrl = runCatching {
            URI(url)
        }.getOrNull() ?: throw DownloadException("Download unavailable. Please try again later.")
        val path = directUrl.path
        // Only https is accepted, with no user info and either no explicit port or port 443.
        // Localhost names are rejected, and the path must start with "/d/".
        if (!directUrl.isHttpsEndpoint() || path.isNullOrBlank() || !path.startsWith("/d/")) {
            throw DownloadException("Download unavailable. Please try again later.")
        }

        val withoutQueryOrFragment = url
            .substringBefore('?')
            .substringBefore('#')
        // The downloaded file gets its name from the URL, so it must end in .mkv.
        val downloadUrl = if (withoutQueryOrFragment.endsWith(".mkv")) withoutQueryOrFragment
            else "$withoutQueryOrFragment.mkv"

        // The format becomes "FILE". All other fields are copied from source, apart from the
        // literal false.
        return DownloadSource(
            source.id,
            downloadUrl,
            "FILE",
            source.codec,
            source.resolution,
            source.bitrate,
            source.headers,
            source.priority,
            source.isDash,
            source.isHls,
            false,
            source.audioLanguage,
            source.isEnglish,
            source.isHindi,
        )
    }

    /**
     * Builds "/movie/<id>" or "/tv/<id>/<season>/<episode>"; the id, and for
     * shows the season and episode, must be positive.
     */
    fun buildMediaPath(kind: MediaKind, id: Int, seasonNumber: Int?, episodeNumber: Int?): String {
        // A non-positive id throws IllegalArgumentException.
        require(id > 0)
        return if (kind == MediaKind.MOVIE) {
            "/movie/$id"
        } else {
            // Any kind other than MOVIE is treated as a show and needs positive season and episode
            // numbers.
            require(seasonNumber != null && episodeNumber != null && seasonNumber > 0 && episodeNumber > 0)
            "/tv/$id/$seasonNumber/$episodeNumber"
        }
    }

    /**
     * Lower-cases and decomposes [title], spells out "&" and collapses every
     * run of non-letter, non-digit characters into a single space.
     */
    fun normalizeTitle(title: String): String {
        // NFKD splits accented letters into a base letter and a combining mark. The mark is
        // neither a letter nor a digit, so "Amélie" becomes "ame lie".
        val decomposed = Normalizer.normalize(title, Normalizer.Form.NFKD)
        return decomposed.lowercase(Locale.ROOT)
            .replace("&", " and ")
            .replace(Regex("[^\\p{L}\\p{N}]+"), " ")
            .trim()
    }

    /**
     * Request builder for [url] carrying the headers of [source].
     */
    fun buildRequest(source: DownloadSource, url: String): F2.h_2 {
        val builder = F2.h_2(4)
        builder.C(url)
        for ((key, value) in source.headers) {
            builder.v(key, value)
        }
        return builder
    }

    /**
     * Removes HTML tags, decodes common entities and collapses whitespace.
     */
    fun stripHtml(input: String): String {
        // Tags become a space rather than nothing, so words on either side stay apart.
        val withoutTags = Regex("<[^>]+>").replace(input, " ")
        val unescaped = withoutTags
            .replace("&quot;", "\"")
            .replace("&#39;", "'")
            .replace("&apos;", "'")
            .replace("&nbsp;", " ")
            .replace("&middot;", "\u00b7")
        // Decimal and lowercase-x hex references are decoded, so "&#x41;" becomes "A". Values that
        // overflow Int or are not valid code points are left as written.
        val decoded = Regex("&#(x[0-9a-fA-F]+|[0-9]+);").replace(unescaped) { match ->
            val reference = match.groupValues[1]
            val codePoint = if (reference.startsWith("x")) {
                reference.substring(1).toIntOrNull(16)
            } else {
                reference.toIntOrNull()
            }
            if (codePoint != null && Character.isValidCodePoint(codePoint)) {
                String(Character.toChars(codePoint))
            } else {
                match.value
            }
        }
        return Regex("\\s+").replace(decoded.replace("&amp;", "&"), " ").trim()
    }

    /**
     * Resolves a Server 3 request or conversion source by waiting up to 15
     * minutes for the remote file to be prepared. Other sources are returned
     * unchanged.
     */
    suspend fun resolveDownload(
        metadata: DownloadedItemMetadata,
        source: DownloadSource,
        setProgress: (String) -> Unit,
        cache: suspend (T4.u_2) -> HttpResponse,
        shouldCancel: suspend () -> Boolean,
        pollInterval: Int,
    ): DownloadSource {
        // Any other format is returned without a network call.
        if (source.format != "VIDVAULT_REQUEST" &&
            source.format != "VIDVAULT_CONVERSION") {
            return source
        }

        val downloadEndpoint = URI(source.url)
        val mediaPath = buildMediaPath(
            kind = metadata.kind,
            id = metadata.catalogId,
            seasonNumber = metadata.seasonNumber,
            episodeNumber = metadata.episodeNumber,
        )
        // For example, "/download-link/tv/12/1/3/1080p".
        val endpointPath = "/download-link" + mediaPath + "/" + source.resolution
        // The endpoint path must equal the one built from metadata. The resolution must be three
        // or four digits followed by "p", so "720p" passes and "4k" fails.
        if (!downloadEndpoint.isAllowedVidVaultDownloadEndpoint(endpointPath, source.resolution)) {
            throw DownloadException("Download unavailable. Please try again later.")
        }

        return try {
            // The limit is 900_000 ms, which is 15 minutes. Only the timeout becomes a
            // DownloadException; other cancellation still propagates.
            withTimeout(900_000L) {
                DownloadPreparer(
                    source,
                    setProgress,
                    downloadEndpoint,
                    endpointPath,
                    cache,
                    pollInterval,
                    shouldCancel,
                ).prepare()
            }
        } catch (e: TimeoutCancellationException) {
            throw DownloadException("Server 3 is still preparing this file. Please retry later.")
        }
    }
}

/**
 * A port of -1 means no explicit port, so even ":443" is rejected here.
 */
private fun URI.isVidVaultDownloadEndpoint(): Boolean {
    return scheme == "https" && host in VidVaultResolver.TRUSTED_HOSTS && port == -1 &&
        rawUserInfo == null && query == null && fragment == null
}

private fun URI.isAllowedVidVaultDownloadEndpoint(
    endpointPath: String,
    resolution: String,
): Boolean {
    return isVidVaultDownloadEndpoint() &&
        path == endpointPath &&
        Regex("\\d{3,4}p").matches(resolution)
}

private fun URI.isHttpsEndpoint(): Boolean {
    // The host is null for URIs without an authority, so those fail this check.
    return scheme == "https" && !host.isNullOrBlank() && rawUserInfo == null &&
        port in listOf(-1, 443) && host != "localhost" && !host.endsWith(".localhost")
}
