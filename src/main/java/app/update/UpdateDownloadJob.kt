package app.update

import android.app.Service
import com.talbefen.tv.core.update.UpdateDownloadService
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Start APK download and verification
 */
suspend fun startDownload(info: UpdateInfo, service: UpdateDownloadService) {
    try {
        // Progress is held in memory only; the notification shows it at most once a second.
        val report = ProgressReportingJob(info, service, null)
        val onProgress: Callback = { progress ->
            suspendCoroutineUninterceptedOrReturn<Unit> { c -> report.invoke(progress, coroutines.Continuation.of(c)) }
        }
        
        // Download APK
        val apk = withContext(Dispatchers.IO) {
            UpdateDownloader(info, service, onProgress).download() as File
        }
        
        // Mark as downloaded
        val downloaded = DownloadedUpdate(info, apk)
        UpdateManager.setState(service, downloaded, persist = true)
        // DETACH leaves the final notification showing after the service leaves the foreground.
        service.stopForeground(Service.STOP_FOREGROUND_DETACH)
        service.showNotification(downloaded)
    } catch (cause: CancellationException) {
        // Rethrowing lets a cancel bypass the failure states; the finally block still runs.
        throw cause
    } catch (error: Exception) {
        // Network errors leave the download resumable; anything else fails it
        val newState = if (error is IOException) {
            // Stored as "paused", which restores as interrupted.
            InterruptedState(info, "Network or server interrupted the download. Retry to resume where supported.")
        } else {
            // Stored as "failed" because no APK is kept.
            FailedState(info, error.message ?: "Update download or verification failed. Please retry.", null)
        }
        
        UpdateManager.setState(service, newState, persist = true)
        service.stopForeground(Service.STOP_FOREGROUND_DETACH)
        service.showNotification(newState)
    } finally {
        // Stop service unless cancelled
        if (!service.cancelRequested) {
            service.stopSelf()
        }
    }
}

/** The launch block UpdateDownloadService starts for a download: runs startDownload. */
class UpdateDownloadJob(
    private val info: UpdateInfo,
    private val service: UpdateDownloadService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        (suspend { startDownload(info, service) }).startCoroutineUninterceptedOrReturn(continuation)
}
