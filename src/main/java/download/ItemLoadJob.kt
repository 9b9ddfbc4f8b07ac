/*
 * Loads one item from a chosen download source inside a coroutine: it records the running Job on
 * the DownloadTask, picks a source by index and hands it to ProviderApi.downloadItem with a
 * progress callback, a URL fetcher, a delay step and a 180 second timeout value.
 */
package download

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Per-item load job. */
class ItemLoadJob(
    val service: DownloadTask,
    val repo: DownloadedItemMetadata,
    val items: List<DownloadSource>,
    val index: Int,
) : (Any?, Continuation<Any?>) -> Any? {
    // DownloadTask makes it with a trailing continuation and runs it as the block of withContext.
    constructor(service: DownloadTask, repo: DownloadedItemMetadata, items: List<DownloadSource>, index: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(service, repo, items, index)

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run(): Any? {
        service.activeJob = coroutineContext[Job]

        // An index past the end is clamped to the last source, so index 5 with 3 sources uses
        // items[2].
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
