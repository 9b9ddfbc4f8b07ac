package download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.coroutineContext

/**
 * Binds the service to the running job, then runs the item setup for [repo] with a 45 second timeout.
 */
class DelayedInitJob(
    val service: DownloadTask,
    val repo: DownloadedItemMetadata,
) {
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
