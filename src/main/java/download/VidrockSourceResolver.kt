/*
 * Builds a DownloadOffer for a movie or episode from the vidrock provider by checking catalog
 * metadata and then scraping a download page. resolve checks the catalog id and works out the
 * title, the year and a positive runtime, taken per episode for shows. It then fetches the public
 * page and accepts it only if it is https, on a host in TRUSTED_HOSTS, with the expected path.
 * From the HTML it gathers plain anchor links and onclick buttons, but only when the page's h1
 * matches the expected heading. The offer keeps one source per resolution, with anchors taking
 * precedence.
 */
package download

import app.model.MediaKind
import download.VidVaultResolver.TRUSTED_HOSTS
import download.VidVaultResolver.buildMediaPath
import download.VidVaultResolver.fetchJson
import download.VidVaultResolver.normalizeTitle
import download.VidVaultResolver.stripHtml
import F2.RequestBuilder
import network.fetch
import network.httpClient
import org.json.JSONObject
import java.net.URI

internal class VidrockSourceResolver(
    private val request: DownloadedItemMetadata,
    private val progressReporter: (String) -> Unit,
) {
    suspend fun resolve(): DownloadOffer {
        if (request.downloadProvider != "vidrock") {
            throw DownloadException("Download unavailable for this title")
        }
        val kind = request.kind
        val catalogId = request.catalogId
        val season = request.seasonNumber
        val episode = request.episodeNumber
        val publicPath = buildMediaPath(kind, catalogId, season, episode)
        // "tv" is used both in the catalog path and in the onclick kind check below.
        val typePath = if (kind == MediaKind.MOVIE) "movie" else "tv"

        progressReporter("Checking title and runtime")
        // The cast throws ClassCastException if fetchJson returns anything other than a
        // JSONObject.
        val detail = fetchJson("/$typePath/$catalogId") as JSONObject
        // A missing id reads as 0, so it fails this check too.
        if (detail.optInt("id") != catalogId) {
            throw DownloadException("Download unavailable. Please try again later.")
        }
        // Movies use title and release_date; shows fall back to name and first_air_date.
        val title = detail.optString("title").ifBlank { detail.optString("name") }
        val date = detail.optString("release_date").ifBlank { detail.optString("first_air_date") }
        // The year is the first four characters of the date, e.g. "2019-05-03" gives 2019; an
        // empty or non-numeric date aborts.
        val year = date.take(4).toIntOrNull() ?: throw DownloadException("Download unavailable. Please try again later.")
        val runtimeMinutes = if (kind == MediaKind.MOVIE) {
            detail.optInt("runtime")
        } else {
            val season404 = fetchJson("/tv/$catalogId/season/$season") as JSONObject
            val episodes = season404.optJSONArray("episodes")
            // Finds the entry whose episode_number equals the requested episode; a missing array,
            // episode or runtime all yield 0, which the check below rejects.
            val actualEpisode = (0..<(episodes?.length() ?: 0)).mapNotNull { i ->
                episodes?.optJSONObject(i)
            }.firstOrNull { it.optInt("episode_number") == episode }
            actualEpisode?.optInt("runtime") ?: 0
        }
        if (runtimeMinutes <= 0) {
            throw DownloadException("This title's runtime could not be verified. Please try another title.")
        }

        progressReporter("Checking download options")
        val page = httpClient.fetch(
            RequestBuilder()
                .url("https://vidvault.ru$publicPath")
                .header("User-Agent", "Mozilla/5.0")
                .header("Referer", "https://vidrock.to/")
                .build(),
            2_097_152L,
            false,
        )
        // The page is accepted only with status 200, https, a host in TRUSTED_HOSTS and a path
        // equal to publicPath once trailing slashes are trimmed.
        val pageUri = URI(page.url)
        if (page.status != 200 || pageUri.scheme != "https" ||
            pageUri.host !in TRUSTED_HOSTS ||
            pageUri.path.trimEnd('/') != publicPath
        ) {
            throw DownloadException("Download unavailable. Please try again later.")
        }

        // origin keeps only the scheme and host, dropping any port, path and query of the page
        // URL.
        val origin = "${pageUri.scheme}://${pageUri.host}"
        val html = page.body
        val originUri = runCatching { URI(origin) }.getOrNull()
        // Links are only collected from a trusted origin whose heading matches the requested title.
        val links: List<DownloadSource> = run {
            // Any failure inside this block yields an empty list, which becomes the "unavailable"
            // exception below.
            if (originUri == null || originUri.scheme != "https" ||
                originUri.host !in TRUSTED_HOSTS || originUri.port != -1
            ) {
                return@run emptyList()
            }
            val detailPattern = "<h1\\b[^>]*>(.*?)</h1>".toRegex(
                setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL),
            )
            // Only the first h1 on the page is compared.
            val rawDetailTitle = detailPattern.find(html)?.groupValues?.get(1) ?: return@run emptyList()
            val detailTitle = stripHtml(rawDetailTitle) ?: return@run emptyList()
            val suffix = if (kind == MediaKind.SHOW) " S${season}E$episode" else ""
            // E.g. "Dune (2021)" for a movie or "Lost (2004) S1E3" for a show; season and episode
            // print without zero padding.
            val expectedTitle = "$title ($year)$suffix"
            // A second comparison replaces each '&' in the expected title with a space, so
            // headings written either way can match.
            val title404Matches = normalizeTitle(detailTitle) == normalizeTitle(expectedTitle) ||
                '&' in expectedTitle && normalizeTitle(detailTitle) ==
                normalizeTitle(expectedTitle.replace("&", " "))
            if (!title404Matches) {
                return@run emptyList()
            }

            // Each anchor's href and raw inner text are captured; the inner text, not stripped of
            // tags, becomes the resolution label.
            val standardLinks = Regex(
                "<a\\b[^>]*href\\s*=\\s*[\"']([^\"']+)[\"'][^>]*>(.*?)</a>",
                setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL),
            ).findAll(html).mapNotNull { match ->
                val resolution = match.groupValues[2]
                val url = resolveSourceUrl(origin, match.groupValues[1]) ?: return@mapNotNull null
                val path = URI(url).path.trimEnd('/')
                // An anchor that points back at the page itself is rewritten to the page path plus
                // its label, e.g. ".../720p"; other hrefs are used as resolved.
                val uri = if (path == publicPath) {
                    runCatching { URI("$origin${publicPath}/$resolution") }.getOrNull() ?: return@mapNotNull null
                } else {
                    URI(url)
                }
                normalizeDownload(
                    DownloadSource(
                        uri.toString(), resolution, resolution, "stream",
                        catalogId, season, episode, null, 0, null, null,
                    ),
                )
            }.distinctBy { it.resolution }.toList()
            val onclickRegex = Regex(
                "onclick\\s*=\\s*([\"'])(.*?)\\1",
                setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL),
            )
            val requestRegex = Regex(
                "^\\s*(requestDownload|startConversion)\\(\\s*['\"](movie|tv)['\"]\\s*,\\s*['\"](\\d+)['\"]\\s*,\\s*['\"](\\d*)['\"]\\s*,\\s*['\"](\\d*)['\"]\\s*,\\s*['\"](\\d{3,4}p)['\"](?:\\s*,\\s*this)?\\s*\\)\\s*;?\\s*$",
            )
            // The onclick handler must be exactly one requestDownload or startConversion call with
            // a kind, a numeric id, an optional season and episode, and a resolution such as
            // "1080p".
            val conversionLinks = CLICKABLE_ELEMENT_REGEX.findAll(html).mapNotNull { element ->
                val onclick = onclickRegex.find(element.value)?.groupValues?.get(2) ?: return@mapNotNull null
                val match = requestRegex.matchEntire(onclick) ?: return@mapNotNull null
                val type = match.groupValues[1]
                val conversion = type == "startConversion"
                val linkKind = match.groupValues[2]
                val linkKindMatchesRequest = linkKind == "movie" && kind == MediaKind.MOVIE ||
                    linkKind == "tv" && kind == MediaKind.SHOW
                // Season and episode are compared as text after parsing, so an empty argument
                // matches only a null request value, and "01" matches season 1.
                if ((linkKind != "movie" && linkKind != "tv") || !linkKindMatchesRequest ||
                    match.groupValues[3].toIntOrNull() != catalogId ||
                    match.groupValues[4].toIntOrNull()?.let { "$it" } != season?.let { "$it" } ||
                    match.groupValues[5].toIntOrNull()?.let { "$it" } != episode?.let { "$it" }
                ) {
                    return@mapNotNull null
                }
                // The URL is built from the request's values, so a null season prints as "null";
                // startConversion gives the conversion format that DownloadPreparer needs to start
                // a job at the rewritten "/download-link/" path.
                normalizeDownload(
                    DownloadSource(
                        "$origin/download-link/$linkKind/$catalogId/$season/$episode/${match.groupValues[6]}",
                        match.groupValues[6], match.groupValues[6],
                        if (conversion) "VIDVAULT_CONVERSION" else "stream",
                        catalogId, season, episode,
                        conversion.takeIf { it }, 0, null, null,
                    ),
                )
            }.filter { candidate ->
                standardLinks.none { it.resolution == candidate.resolution }
            }.distinctBy { it.resolution }.toList()
            standardLinks + conversionLinks
        }
        if (links.isEmpty()) {
            throw DownloadException("Download unavailable for this title")
        }
        // Runtime minutes become milliseconds, e.g. 120 gives 7,200,000.
        return DownloadOffer("vidrock:$publicPath", links, runtimeMinutes * 60_000L)
    }
}
