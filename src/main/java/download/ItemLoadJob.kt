package download

import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

/** Per-item load job. */
class ItemLoadJob(
    val service: DownloadTask,
    val repo: DownloadedItemMetadata,
    val items: List<DownloadSource>,
    val index: Int,
) {
    suspend fun run(): Any? {
        service.activeJob = coroutineContext[Job]

        // Caps the index at the last element. For example, index 5 with 3 items picks items[2]. An
        // empty list still fails, because lastIndex is -1.
        val safeIndex = index.coerceAtMost(items.lastIndex)
        return ProviderApi.downloadItem(
            repo = repo,
            item = items[safeIndex],
            progressCallback = DownloadCallback(0, service, repo),
            fetchUrlBytes = UrlFetchJob(),
            requestDelay = DelayJob(),
            requestTimeoutSec = 180,
        )
    }
}
