package download

import download.VidVaultResolver.stripHtml
import java.net.URI

// The link helpers VidrockSourceResolver reads a vidvault title page with. The rules are those of
// the Java side of the same scrape (LinkMapper case 0 for /direct/ file links, RequestLinkParser
// for the requestDownload/startConversion buttons).

/** The opening tag of a button or link; VidrockSourceResolver reads its onclick attribute. */
internal val CLICKABLE_ELEMENT_REGEX = Regex("<(?:button|a)\\b[^>]*>", RegexOption.IGNORE_CASE)

/**
 * The absolute URL of [href] on the page at [origin] ("https://vidvault.ru"), or null when it
 * leaves that https host, climbs with "..", or holds a backslash, whitespace or a control character.
 */
internal fun resolveSourceUrl(origin: String, href: String): String? {
    val raw = href.trim().replace("&amp;", "&")
    if (raw.isEmpty() || raw.startsWith("#") || ".." in raw ||
        raw.any { it == '\\' || it.isWhitespace() || it.isISOControl() }
    ) {
        return null
    }
    val base = runCatching { URI(if (origin.endsWith("/")) origin else "$origin/") }.getOrNull() ?: return null
    val target = runCatching { base.resolve(raw) }.getOrNull() ?: return null
    if (target.scheme != "https" || target.host != base.host || target.port != base.port ||
        target.rawUserInfo != null
    ) {
        return null
    }
    return target.toString()
}

/**
 * A source as the page offers it: [url] on the page's origin, the link's [label] and [resolution]
 * text, the [format] the link asks for, the title it belongs to ([seasonNumber] and
 * [episodeNumber] null for a movie) and whether it is a server-side [conversion]. Request and
 * conversion links get the canonical "/download-link/<movie/id | tv/id/s/e>/<res>" URL; every
 * source carries the page as Referer and the "Mozilla/5.0" User-Agent. [normalizeDownload] then
 * checks it.
 */
@Suppress("FunctionName")
internal fun DownloadSource(
    url: String,
    label: String,
    resolution: String,
    format: String,
    catalogId: Int,
    seasonNumber: Int?,
    episodeNumber: Int?,
    conversion: Boolean?,
    priority: Int,
    codec: String?,
    audioLanguage: String?,
): DownloadSource {
    val uri = URI(url)
    val origin = "${uri.scheme}://${uri.rawAuthority}"
    val pagePath = if (seasonNumber == null && episodeNumber == null) {
        "/movie/$catalogId"
    } else {
        "/tv/$catalogId/$seasonNumber/$episodeNumber"
    }
    val quality = qualityOf(resolution) ?: qualityOf(label)
    val isRequest = uri.path.startsWith("/download-link/")
    val sourceUrl = if (isRequest && quality != null) "$origin/download-link$pagePath/${quality}p" else url
    val sourceFormat = when {
        conversion == true -> "VIDVAULT_CONVERSION"
        isRequest -> "VIDVAULT_REQUEST"
        else -> format
    }
    val id = if (isRequest) "vidrock_${quality}p_request" else "vidrock_${quality}_${uri.path.hashCode()}"
    val headers = linkedMapOf("Referer" to origin + pagePath, "User-Agent" to "Mozilla/5.0")
    return DownloadSource(
        id, sourceUrl, sourceFormat, codec, if (quality != null) "${quality}p" else resolution, null, headers, priority,
        false, false, false, audioLanguage, false, false,
    )
}

/**
 * The source in the form the download jobs take, or null when it is not a download: the
 * resolution becomes "<n>p" (three or four digits, found in the link text), the priority the
 * number; "/direct/" links are FILE sources, "/download-link/" ones stay request or conversion
 * sources; any other link is dropped.
 */
internal fun normalizeDownload(source: DownloadSource): DownloadSource? {
    val quality = qualityOf(source.resolution) ?: return null
    val path = runCatching { URI(source.url).path }.getOrNull() ?: return null
    val format = when {
        path.startsWith("/direct/") -> "FILE"
        path.startsWith("/download-link/") &&
            (source.format == "VIDVAULT_CONVERSION" || source.format == "VIDVAULT_REQUEST") -> source.format
        else -> return null
    }
    return DownloadSource(
        source.id, source.url, format, source.codec, "${quality}p", source.bitrate, source.headers,
        if (source.priority > 0) source.priority else quality,
        source.isDash, source.isHls, source.isMp4, source.audioLanguage, source.isEnglish, source.isHindi,
    )
}

/** The first "<3 or 4 digits>p" in [text] after its tags and entities are removed, e.g. 720. */
private fun qualityOf(text: String): Int? =
    Regex("\\b(\\d{3,4})p\\b", RegexOption.IGNORE_CASE).find(stripHtml(text))?.groupValues?.get(1)?.toIntOrNull()
