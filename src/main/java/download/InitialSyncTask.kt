package download

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block DownloadListener starts once the download manager has read its index:
 * resumeDownloads (ResumeDownloadsTask.kt) restarts queued or running downloads through the
 * service and validates completed ones not yet validated.
 */
class InitialSyncTask(
    private val downloadManager: S1.j_2,
    private val manager: OfflineDownloadManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { resumeDownloads(downloadManager, manager) }
        return block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation)
    }
}
