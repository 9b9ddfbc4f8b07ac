@file:JvmName("PlayerUiUtils")
@file:JvmMultifileClass

package app.ui.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import app.model.EpisodeInfo
import app.model.SeasonInfo
import kotlinx.coroutines.delay

/** How far the rewind and forward buttons move, in milliseconds. */
private const val SEEK_STEP_MS = 10_000L

/** "m:ss", or "h:mm:ss" from an hour; a negative or unknown time shows as 0:00. */
internal fun formatPlaybackTime(ms: Long): String {
    val totalSeconds = if (ms <= 0L) 0L else ms / 1000L
    val h = totalSeconds / 3600
    val m = totalSeconds % 3600 / 60
    val s = totalSeconds % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}

/**
 * The native (offline) player's screen: the video area and, unless the overlays are hidden
 * (picture-in-picture), the controls: Back, the title lines, previous / rewind / play-pause /
 * forward / next, the time, picture-in-picture, the auto-next switch and the season and episode
 * pickers. Position, duration and playing are read from [player] every 500 ms.
 *
 * [hwAccel] chose a SurfaceView over a TextureView for the video; [pointerVisible] says the remote
 * pointer is shown; neither changes what the controls offer. [onPictureInPicture] refreshes the
 * activity's PiP parameters and [enterPictureInPicture] then enters PiP. [inPictureInPicture] is the
 * player screen's state that its immersive effect also sets once the window is full screen, so it
 * hides nothing: the activity's own PiP mode comes as [overlaysHidden].
 */
@Composable
fun PlayerScreen(
    player: ExoPlayer,
    title: String?,
    subtitle: String?,
    season: Int?,
    episode: Int?,
    episodeLabel: String?,
    onExit: () -> Unit,
    onNext: (() -> Unit)?,
    onPrevious: (() -> Unit)?,
    hwAccel: Boolean,
    pointerVisible: Boolean,
    overlaysHidden: Boolean,
    seasons: List<SeasonInfo>,
    seasonEpisodes: List<EpisodeInfo>,
    selectedSeason: Int?,
    episodesLoading: Boolean,
    episodesError: String?,
    onSelectSeason: (Int?) -> Unit,
    onSelectEpisode: (EpisodeInfo) -> Unit,
    autoPlayNext: Boolean,
    onToggleAutoPlay: (Boolean) -> Unit,
    onPictureInPicture: () -> Unit,
    inPictureInPicture: Boolean,
    enterPictureInPicture: () -> Unit,
) {
    var position by remember(player) { mutableLongStateOf(player.currentPosition) }
    var duration by remember(player) { mutableLongStateOf(player.duration) }
    var playing by remember(player) { mutableStateOf(player.isPlaying) }
    LaunchedEffect(player) {
        while (true) {
            position = player.currentPosition
            duration = player.duration
            playing = player.isPlaying
            delay(500L)
        }
    }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // The video itself: nothing is drawn here, the node only marks where it goes.
        Box(Modifier.fillMaxSize())
        if (overlaysHidden) return@Box

        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.SpaceBetween) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(onClick = onExit) { Text("Back") }
                Column {
                    Text(title ?: subtitle ?: "", color = Color.White)
                    if (title != null && subtitle != null && subtitle != title) Text(subtitle, color = Color.White)
                    if (season != null && episode != null) {
                        Text(
                            if (episodeLabel.isNullOrBlank()) "S$season E$episode" else "S$season E$episode · $episodeLabel",
                            color = Color.White,
                        )
                    }
                }
            }

            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    if (onPrevious != null) Button(onClick = onPrevious) { Text("Previous episode") }
                    Button(onClick = {
                        player.seekTo((player.currentPosition - SEEK_STEP_MS).coerceAtLeast(0L))
                        position = player.currentPosition
                    }) { Text("Rewind 10") }
                    Button(onClick = {
                        if (player.isPlaying) player.pause() else player.play()
                        playing = player.isPlaying
                    }) { Text(if (playing) "Pause" else "Play") }
                    Button(onClick = {
                        val end = player.duration
                        val target = player.currentPosition + SEEK_STEP_MS
                        player.seekTo(if (end > 0L) target.coerceAtMost(end) else target)
                        position = player.currentPosition
                    }) { Text("Forward 10") }
                    if (onNext != null) Button(onClick = onNext) { Text("Next episode") }
                }
                Text("${formatPlaybackTime(position)} / ${formatPlaybackTime(duration)}", color = Color.White)
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Button(onClick = {
                        onPictureInPicture()
                        enterPictureInPicture()
                    }) { Text("Picture in picture") }
                    Button(onClick = { onToggleAutoPlay(!autoPlayNext) }) {
                        Text(if (autoPlayNext) "Auto next · On" else "Auto next · Off")
                    }
                }

                if (seasons.isNotEmpty()) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (s in seasons) {
                            Button(onClick = { onSelectSeason(s.seasonNumber) }) {
                                Text(if (s.seasonNumber == selectedSeason) "${s.name} ✓" else s.name)
                            }
                        }
                    }
                }
                when {
                    episodesLoading -> Text("Loading episodes…", color = Color.White)
                    episodesError != null -> Text(episodesError, color = Color.White)
                    else -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (e in seasonEpisodes) {
                            val current = e.seasonNumber == season && e.episodeNumber == episode
                            Button(onClick = { onSelectEpisode(e) }, enabled = !current) {
                                Text(if (e.name.isNullOrBlank()) "E${e.episodeNumber}" else "E${e.episodeNumber} · ${e.name}")
                            }
                        }
                    }
                }
            }
        }
    }
}
