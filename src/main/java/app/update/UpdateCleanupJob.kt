package app.update

import android.app.NotificationManager
import android.app.Service
import com.talbefen.tv.core.update.UpdateDownloadService
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.cancelAndJoin

/**
 * Cancel update and reset to idle
 */
suspend fun cancelDownload(service: UpdateDownloadService) {
    // Cancel download coroutine
    service.downloadJob?.cancelAndJoin()
    
    // Delete temporary files
    File(service.cacheDir, "updates/pending.apk.part").delete()
    // The job is joined first so it cannot write these files again after they are deleted.
    File(service.cacheDir, "updates/pending.json").delete()
    File(service.cacheDir, "updates/verified.apk").delete()
    
    // Reset to idle
    UpdateManager.setState(service, IdleState, persist = true)
    
    // Stop foreground and cancel notification
    service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
    service.getSystemService(NotificationManager::class.java)?.cancel(7100)
    service.stopSelf()
}

/** The launch block UpdateDownloadService starts on a cancel request: runs cancelDownload. */
class UpdateCleanupJob(
    private val service: UpdateDownloadService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        (suspend { cancelDownload(service) }).startCoroutineUninterceptedOrReturn(continuation)
}
