package download

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes a download the download manager does not know (never started, or its row is gone): its
 * index record, cached bytes, metadata file and status, then publishes the new state.
 */
class RemoveDownloadJob(
    private val manager: OfflineDownloadManager,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            withContext(Dispatchers.IO) {
                manager.indexStore.delete(id)
                manager.queuedIds.remove(id)
                manager.clearDownload(id)
                manager.setStatus(id, null)
                manager.publishDownloads()
            }
        }
        return block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation)
    }
}
