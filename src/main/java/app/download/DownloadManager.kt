package app.download

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.home2.action0
import app.model.CatalogItem
import app.player.ui.PlayerUtils
import download.DownloadState
import download.OfflineDownloadManager
import kotlinx.coroutines.flow.StateFlow

/**
 * The Kotlin details screen's name for the app's one download manager: a thin face of
 * [OfflineDownloadManager] (the instance OfflineDownloadManager.queueGate keeps).
 */
class DownloadManager private constructor(@JvmField val manager: OfflineDownloadManager) {
    /** Download progress by content id (OfflineDownloadManager.publishDownloads). */
    @Suppress("UNCHECKED_CAST")
    val downloads: StateFlow<Map<String, DownloadState>>
        get() = manager.downloadsStateView as StateFlow<Map<String, DownloadState>>

    /** The content id of a title, or of one episode of a show. */
    fun downloadKey(item: CatalogItem, season: Int?, episode: Int?): String = OfflineDownloadManager.contentId(item, season, episode)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): DownloadManager = DownloadManager(OfflineDownloadManager.queueGate.get(context))
    }
}

/** The download sheet of a title (source, quality and language picker): PlayerUtils.SourcePickerSheet without season or episode. */
@Composable
fun DownloadOptionsDialog(downloadManager: DownloadManager, item: CatalogItem, onDismiss: () -> Unit) {
    PlayerUtils.SourcePickerSheet(downloadManager.manager, item, null, null, null, action0(onDismiss), currentComposer as N.p_2, 0, 0)
}
