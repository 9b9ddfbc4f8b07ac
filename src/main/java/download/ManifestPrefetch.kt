package download

import kotlinx.coroutines.withTimeout

/**
 * Lists the manifest values of a DASH or HLS [item] within 8 seconds; other
 * sources give an empty list. A timeout throws TimeoutCancellationException.
 */
internal suspend fun prefetchManifest(item: DownloadSource): List<String> {
    if (!item.isDash && !item.isHls) {
        return emptyList()
    }
    // The timeout is not caught here, so callers receive the exception.
    return withTimeout(8_000L) { fetchManifestUrls(item) }
}
