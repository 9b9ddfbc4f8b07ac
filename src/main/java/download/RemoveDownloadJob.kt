package download

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes a download the download manager does not know (never started, or its row is gone): its
 * index record, cached bytes and metadata file (ClearCacheCoroutine, on IO) and status, then
 * publishes the new state.
 */
class RemoveDownloadJob(
    private val manager: OfflineDownloadManager,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            manager.indexStore.delete(id)
            manager.queuedIds.remove(id)
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, ClearCacheCoroutine(manager, id, null) as suspend CoroutineScope.() -> Unit)
            manager.setStatus(id, null)
            manager.publishDownloads()
        }
        return block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation)
    }
}
