/*
 * Runs the blocking cache lookup for the repository while holding one semaphore permit, so the
 * permit count caps how many lookups run at once.
 */
package app.coroutine

import app.cache.MediaCache
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class GuardedCall(
    val repository: MediaRepository,
    val cache: MediaCache,
    val mutex: Semaphore,
    val dispatcher: Dispatcher,
) {
    suspend fun runLocked(): BundledCategory =
        mutex.withPermit {
            // runInterruptible lets coroutine cancellation interrupt the blocking get.
            runInterruptible { cache.get(repository) }
        }
}
