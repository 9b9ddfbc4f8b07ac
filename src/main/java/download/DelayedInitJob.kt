package download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Binds the service to the running job, then runs the item setup for [repo] with a 45 second timeout.
 */
class DelayedInitJob(
    val service: DownloadTask,
    val repo: DownloadedItemMetadata,
) : (Any?, Continuation<Any?>) -> Any? {
    // DownloadTask makes it with a trailing continuation and runs it as the block of withContext.
    constructor(service: DownloadTask, repo: DownloadedItemMetadata, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(service, repo)

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { run(scope as CoroutineScope) }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run(scope: CoroutineScope): Any? {
        // The current job is stored on the service before the cancellation check, so that check
        // runs after the job is registered.
        service.activeJob = coroutineContext[Job]
        service.throwIfCancelled()

        val callback = MetadataCallback(repo, 1)
        // If loadEpisode runs longer than 45000 ms, withTimeout cancels it and throws
        // TimeoutCancellationException.
        return withTimeout(45000L) {
            loadEpisode(repo, callback)
        }
    }
}
