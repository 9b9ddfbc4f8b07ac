/*
 * Resumes interrupted downloads and then checks finished ones. If the download index has any
 * queued or downloading entry, the foreground download service is started with the resume action,
 * and any failure to start it is swallowed. Completed downloads without validated metadata are
 * then validated on the IO dispatcher, and the download state is published last.
 */
package download

import android.content.Intent
import android.os.Build.VERSION_CODES
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import com.talbefen.tv.core.download.TalbeFenDownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Recovery.
 *
 * When queued or running downloads exist, starts the download service with the
 * resume action (start failures are ignored). Then validates every completed
 * download whose metadata is not yet validated, and finally publishes the
 * download state.
 */
internal suspend fun resumeDownloads(downloadManager: DownloadManager, manager: OfflineDownloadManager) {
    val interruptedDownloads = hasInterruptedDownloads(downloadManager)
    if (interruptedDownloads) {
        runCatching {
            val context = manager.context
            val intent = Intent(context, TalbeFenDownloadService::class.java)
                .setAction(DownloadService.ACTION_RESUME_DOWNLOADS)
                .putExtra(DownloadService.KEY_FOREGROUND, true)
            // On Android O and later, a service started from the background has to be a foreground
            // service; older versions use a plain start.
            if (Util.SDK_INT >= VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }

    // Completed downloads are copied out first, so the cursor is closed before the suspending
    // validation below.
    val completedDownloads = ArrayList<Download>()
    downloadManager.downloadIndex.getDownloads(Download.STATE_COMPLETED).use { cursor ->
        while (cursor.moveToNext()) {
            completedDownloads.add(cursor.download)
        }
    }
    for (download in completedDownloads) {
        val id = download.request.id
        val existing = manager.readMetadata(id)
        // Missing metadata (null) and metadata with validated set to false both go on to
        // validation.
        if (existing?.validated == true) {
            continue
        }
        withContext(Dispatchers.IO) { manager.validateDownload(download) }
    }
    manager.publishDownloads()
}

private fun hasInterruptedDownloads(downloadManager: DownloadManager): Boolean {
    val interruptedDownloads = downloadManager.downloadIndex.getDownloads(
        Download.STATE_QUEUED,
        Download.STATE_DOWNLOADING,
    )
    // Only the existence of one row matters, and use closes the cursor.
    return interruptedDownloads.use { it.moveToNext() }
}
