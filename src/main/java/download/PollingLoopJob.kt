/*
 * Wraps pollingLoop as a coroutine body, and invoke starts it in the caller's scope, returning its
 * result or the suspension marker.
 */
package download

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The launch block OfflineDownloadManager starts in its scope: runs pollingLoop (PollingLoop.kt). */
class PollingLoop(
    private val manager: OfflineDownloadManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { pollingLoop(manager) }
        // The scope argument must be a CoroutineScope, or the cast fails before the loop starts.
        return block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation)
    }
}
