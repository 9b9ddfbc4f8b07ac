@file:JvmName("EpisodeRows")

package app.download.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.home2.stateOf
import app.model.CatalogItem
import app.model.EpisodeInfo
import app.util.downloadEnabled
import app.util.downloadLabel
import coil.compose.AsyncImage
import download.DownloadState
import download.OfflineDownloadManager

// One episode row of the show details (DownloadListContent draws one per episode).

/**
 * The episode's still, "E<n> · <name>", its air date and overview; choosing the row plays the episode from
 * its start (onEpisodeSelected with season, episode and position 0). Its button shows the episode's download
 * in [downloadManager]'s state with the label and enabled rule of the movie's Download button (downloadLabel, downloadEnabled); with no
 * download it puts the episode in [downloadEpisode] (the details open the download sheet for it), else it
 * resumes or retries the download.
 */
@Composable
fun EpisodeRow(episode: EpisodeInfo, onEpisodeSelected: A4.f_2<Any?, Any?, Any?, *>, downloadEpisode: N.b0_2<*>, downloadManager: OfflineDownloadManager, series: CatalogItem) {
    val downloadKey = OfflineDownloadManager.contentId(series, episode.seasonNumber, episode.episodeNumber)
    val downloadState = stateOf<Map<String, DownloadState>>(downloadManager.downloadsStateView).collectAsState().value[downloadKey]
    Row(
        Modifier.fillMaxWidth().clickable { onEpisodeSelected.g(episode.seasonNumber, episode.episodeNumber, 0L) }
            .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val still = episode.imageUrl ?: episode.stillPath
        if (still != null) {
            AsyncImage(model = still, contentDescription = episode.name, modifier = Modifier.width(160.dp).height(90.dp), contentScale = ContentScale.Crop)
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("E${episode.episodeNumber} \u00b7 ${episode.name}", color = Color(theme.AppColors.textPrimary), style = MaterialTheme.typography.titleSmall)
            if (!episode.airDate.isNullOrBlank()) {
                Text(episode.airDate, color = Color(theme.AppColors.textSecondary), style = MaterialTheme.typography.bodySmall)
            }
            if (!episode.overview.isNullOrBlank()) {
                Text(episode.overview, color = Color(theme.AppColors.textSecondary), maxLines = 2, style = MaterialTheme.typography.bodySmall)
            }
        }
        TextButton(enabled = downloadEnabled(downloadState), onClick = {
            @Suppress("UNCHECKED_CAST")
            if (downloadState == null) (downloadEpisode as N.b0_2<Any?>).value = episode else downloadManager.toggleDownload(downloadKey)
        }) {
            Text(downloadLabel(downloadState), color = Color(theme.AppColors.accent))
        }
    }
}
