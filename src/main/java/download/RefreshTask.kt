package download

import kotlinx.coroutines.runInterruptible

/**
 * Writes [item] as the metadata of download [id] in an interruptible block.
 */
internal suspend fun refreshDownload(manager: OfflineDownloadManager, id: String, item: DownloadSnapshot) {
    // Cancelling the caller interrupts the thread doing the blocking write.
    runInterruptible { manager.writeMetadata(id, item) }
}
