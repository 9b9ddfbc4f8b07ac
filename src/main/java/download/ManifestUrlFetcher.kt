package download

import android.net.Uri
import mediatype.detectManifestMimeType
import network.fetch
import network.httpClient
import java.io.ByteArrayInputStream
import java.util.LinkedHashSet

/**
 * Fetches the manifest of [item] (at most 4 MiB) and lists the distinct format
 * values of the DASH audio representations or of the HLS multivariant
 * playlist's renditions. Other content gives an empty list.
 */
internal suspend fun fetchManifestUrls(item: DownloadSource): List<String> {
    val response = httpClient.fetch(
        F2.h_2(4).apply {
            C(item.url)
            item.headers.forEach { (key, value) -> v(key, value) }
        }.k(),
        4_194_304L,
        false,
    )
    // Any 2xx status is accepted here, whereas fetchJson requires exactly 200.
    if (response.code !in 200..299) {
        throw DownloadException("Download unavailable. Please try again later.")
    }

    val rawBytes = response.body.toByteArray(Charsets.UTF_8)
    val uri = Uri.parse(item.url)
    // Values are deduplicated, keeping the order in which they first appear.
    val urls = when (rawBytes.detectManifestMimeType()) {
        "application/dash+xml" -> J1.e()
            .c(uri, ByteArrayInputStream(rawBytes))
            .let { manifest ->
                (0 until manifest.m.size)
                    .flatMap { i -> manifest.b(i).c }
                    // Track type 1: audio.
                    .filter { adaptationSet -> adaptationSet.b == 1 }
                    .flatMap { it.c }
                    .mapNotNull { representation -> representation.j.d }
                    .toCollection(LinkedHashSet())
                    .toList()
            }

        "application/x-mpegURL" -> (O1.o_2().c(uri, ByteArrayInputStream(rawBytes)) as? O1.l_2)
            ?.f
            ?.let { renditions -> renditions.mapNotNull { it.b.d }.toCollection(LinkedHashSet()).toList() }
        else -> null
    }
    // Other MIME types and HLS media playlists that are not multivariant give an empty list.
    return urls ?: emptyList()
}
