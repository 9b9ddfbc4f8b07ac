package download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Publishes the download state once a second while the scope is active.
 */
internal suspend fun CoroutineScope.pollingLoop(service: OfflineDownloadManager) {
    // The loop stops once the scope is cancelled, because delay also throws on cancellation.
    while (isActive) {
        service.publishDownloads()
        delay(1_000)
    }
}
