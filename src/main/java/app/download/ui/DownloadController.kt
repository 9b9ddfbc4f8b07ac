@file:JvmName("DownloadScreens")

package app.download.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.T_2
import app.home2.stateOf
import app.model.CatalogItem
import download.DownloadState
import download.OfflineDownloadManager

/** The downloads tab's view model: the app's one offline download manager. */
class DownloadController(@JvmField val manager: OfflineDownloadManager) : T_2()


/**
 * The downloads tab: free storage, then each download with its state and progress; a finished one
 * plays offline ([onPlay] with the title, season and episode), any one opens its title ([onSelect]);
 * pause, resume and delete go through DownloadActionCallback.
 */
@Composable
fun DownloadScreen(controller: DownloadController, onSelect: A4.c_2<CatalogItem, *>, onPlay: A4.f_2<CatalogItem, Int?, Int?, *>) {
    val states by stateOf<Map<String, DownloadState>>(controller.manager.downloadsStateView).collectAsState()
    val freeBytes by stateOf<Long>(controller.manager.storageStateView).collectAsState()
    val downloads = states.values.toList()
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Downloads", color = Color(theme.AppColors.textPrimary))
        Text("%.1f GB free".format(freeBytes / 1e9), color = Color(theme.AppColors.muted))
        if (downloads.isEmpty()) Text("No downloads yet.", color = Color(theme.AppColors.muted))
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(downloads.size) { index ->
                val download = downloads[index]
                val record = download.metadata
                val item = record.toMetadata()
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    TextButton({ onSelect.b(item) }) { Text(record.title) }
                    Text(download.message ?: "${download.percentDownloaded.toInt()}%", color = Color(theme.AppColors.textSecondary))
                    if (download.isCompleted) TextButton({ onPlay.g(item, record.seasonNumber, record.episodeNumber) }) { Text("Play") }
                    // Queued or downloading (media3 states 0, 2) pause; stopped or failed (1, 4) resume.
                    when (download.state) {
                        0, 2 -> TextButton({ DownloadActionCallback(controller, record, 0).invoke() }) { Text("Pause") }
                        1, 4 -> TextButton({ DownloadActionCallback(controller, record, 1).invoke() }) { Text("Resume") }
                    }
                    TextButton({ DownloadActionCallback(controller, record, 2).invoke() }) { Text("Delete") }
                }
            }
        }
    }
}
