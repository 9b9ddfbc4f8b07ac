package app.update

import android.app.Service
import com.talbefen.tv.core.update.UpdateDownloadService
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Start APK download and verification
 */
suspend fun startDownload(info: UpdateInfo, service: UpdateDownloadService) {
    try {
        // Progress is held in memory only. pct runs 0 to 100, so 45 becomes 0.45f.
        val onProgress: suspend (Int, Long, Long) -> Unit = { pct, done, total ->
            val state = DownloadingUpdate(info, pct / 100f, done, total)
            UpdateManager.setState(service, state, persist = false)
            service.showNotification(state)
        }
        
        // Download APK
        val apk = withContext(Dispatchers.IO) {
            UpdateInstaller.download(info, service, onProgress)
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
