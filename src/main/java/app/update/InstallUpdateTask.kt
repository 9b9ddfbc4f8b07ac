package app.update

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The launch block of the "Install Update" action: verifies the downloaded APK and hands it to
 * the system installer (UpdateManager.installReadyUpdate).
 */
class InstallUpdateTask(
    private val context: Context,
    private val update: DownloadedUpdate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        (suspend { UpdateManager.installReadyUpdate(context, update) }).startCoroutineUninterceptedOrReturn(continuation)
}
