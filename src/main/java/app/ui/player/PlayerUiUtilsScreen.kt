@file:JvmName("PlayerUiUtils")
@file:JvmMultifileClass

package app.ui.player

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.model.EpisodeInfo
import app.model.SeasonInfo
import app.player.ui2.AudioTrackInfo
import app.player.ui2.ControlsAutoHider
import app.player.ui2.EpisodeListContent
import app.player.ui2.EpisodeListPage
import app.player.ui2.KeyEventHandler
import app.player.ui2.PlaybackProgressUpdater
import app.player.ui2.PlaybackSettingsContent
import app.player.ui2.PlayerControls
import app.player.ui2.PlayerEffectLambda
import app.player.ui2.PlayerViewEffect
import app.player.ui2.PlayerViewFactory
import app.player.ui2.QualityTrackInfo
import app.player.ui2.SubtitleTrackContent
import app.player.ui2.SubtitleTrackInfo
import app.player.ui2.TrackOptionsContent
import app.player.ui2.VolumeUpdateAction
import coil.compose.AsyncImage
import java.io.File

/** "m:ss", or "h:mm:ss" from an hour; a negative or unknown time shows as 0:00. */
internal fun formatPlaybackTime(ms: Long): String {
    val totalSeconds = if (ms <= 0L) 0L else ms / 1000L
    val h = totalSeconds / 3600
    val m = totalSeconds % 3600 / 60
    val s = totalSeconds % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}

/**
 * The native (offline) player's screen: the video (a PlayerView from PlayerViewFactory) and over it
 * the first commit's controls. PlayerControls shows the top bar (Back, the title and "S2 E5",
 * Lock), the centre row (Rewind 10 seconds, Play/Pause, Forward 10 seconds), the seek bar and the
 * bottom rows (PlayerControlsContent: Volume and the time; PlayerControls2: Episodes, Picture in
 * picture, Subtitles, Settings, Fullscreen). The controls hide 4 s after the last change while
 * playing (ControlsAutoHider); the time is read every 500 ms while they show
 * (PlaybackProgressUpdater); the player's tracks come through PlayerStateListener2
 * (PlayerEffectLambda variant 2); remote keys go through KeyEventHandler. A button of the bottom
 * row opens its menu (the menu state's name): "subtitle" (SubtitleTrackContent, with the upload of
 * a .srt/.vtt file), "settings" (PlaybackSettingsContent), "speed", "quality", "audio"
 * (TrackOptionsContent), "volume", "episodes" (EpisodeListContent: the season row, the season's
 * episode cards, then previous and next) and "seasons" (EpisodeListPage).
 *
 * The volume menu's levels and the previous/next row are written here: the first commit holds no
 * content for them.
 *
 * [artwork] (the title's backdrop, else its poster) lies under the video; [title] is the top bar's.
 * [hwAccel] chose a SurfaceView over a TextureView for the video; [pointerVisible] says the remote
 * pointer is shown; [onPictureInPicture] refreshes the activity's PiP parameters and
 * [enterPictureInPicture] then enters PiP. [inPictureInPicture] is the player screen's state that
 * its immersive effect also sets once the window is full screen, so it hides nothing: the
 * activity's own PiP mode comes as [overlaysHidden].
 */
@Composable
fun PlayerScreen(
    player: ExoPlayer,
    artwork: String?,
    title: String?,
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
    val context = LocalContext.current
    val activity = context as? Activity
    val scope = rememberCoroutineScope()

    // What the player reports (PlayerStateListener2): playing, position and duration, buffering and the track lists.
    val isPlaying = remember(player) { mutableStateOf(player.isPlaying) }
    val position = remember(player) { mutableLongStateOf(player.currentPosition.coerceAtLeast(0L)) }
    val duration = remember(player) { mutableLongStateOf(player.duration.coerceAtLeast(0L)) }
    val isBuffering = remember(player) { mutableStateOf(false) }
    val subtitleTracks = remember(player) { mutableStateOf<List<SubtitleTrackInfo>>(emptyList()) }
    val audioTracks = remember(player) { mutableStateOf<List<AudioTrackInfo>>(emptyList()) }
    val qualityTracks = remember(player) { mutableStateOf<List<QualityTrackInfo>>(emptyList()) }
    val subtitleImportPending = remember(player) { mutableStateOf(false) }
    DisposableEffect(player) {
        PlayerEffectLambda(player, isPlaying, position, duration, isBuffering, subtitleTracks, audioTracks, qualityTracks, subtitleImportPending)
            .invoke(this) as DisposableEffectResult
    }

    // The controls' own state.
    val controlsVisible = remember { mutableStateOf(true) }
    val locked = remember { mutableStateOf(false) }
    val menu = remember { mutableStateOf<String?>(null) }
    val seeking = remember { mutableStateOf(false) }
    val seekFraction = remember { mutableFloatStateOf(0f) }
    val speed = remember(player) { mutableFloatStateOf(player.playbackParameters.speed) }
    val message = remember { mutableStateOf<String?>(null) }
    val fullscreen = remember { mutableStateOf(true) }
    // The subtitle upload: busy flag, whether to play on after the picker, the file imported last.
    val uploading = remember { mutableStateOf(false) }
    val playAfterPicker = remember { mutableStateOf(false) }
    val importedFile = remember { mutableStateOf<File?>(null) }
    // Keys seek and toggle playback while the controls were hidden when the key came (KeyEventHandler's flag).
    val keysDrivePlayback = remember { mutableStateOf(false) }
    SideEffect { keysDrivePlayback.value = !controlsVisible.value }

    val rootFocus = remember { FocusRequester() }
    val playFocus = remember { FocusRequester() }
    val subtitlesFocus = remember { FocusRequester() }
    val settingsFocus = remember { FocusRequester() }
    val menuFocus = remember { FocusRequester() }

    LaunchedEffect(controlsVisible.value, isPlaying.value, seeking.value, menu.value) {
        ControlsAutoHider(menu.value != null, controlsVisible, isPlaying, seeking, message)
    }
    LaunchedEffect(player, controlsVisible.value, seeking.value) {
        PlaybackProgressUpdater(player, controlsVisible, seeking, position, duration)
    }
    LaunchedEffect(controlsVisible.value, menu.value) {
        when {
            menu.value != null -> menuFocus.requestFocus()
            controlsVisible.value -> playFocus.requestFocus()
            else -> rootFocus.requestFocus()
        }
    }

    val seekBy: (Long) -> Unit = { delta ->
        val end = player.duration
        val target = (player.currentPosition + delta).coerceAtLeast(0L)
        player.seekTo(if (end > 0L) target.coerceAtMost(end) else target)
        position.longValue = player.currentPosition.coerceAtLeast(0L)
    }
    val onSeek = object : app.action.ActionWithParam<Any?, Unit> {
        override fun b(p: Any?) = seekBy((p as Number).toLong())
    }
    val onBack = object : app.action.Action0<Unit> {
        override fun a() = onExit()
    }
    val onEpisodes = object : app.action.ActionWithParam<Any?, Unit> {
        override fun b(p: Any?) = onSelectSeason(p as Int?)
    }
    // PlayerStateAction (BackHandlerLambda 1) reads whether PiP was entered.
    val onPip = object : app.action.Action0<Any?> {
        override fun a(): Any? {
            onPictureInPicture()
            return (enterPictureInPicture as Function0<*>).invoke() as? Boolean ?: true
        }
    }
    val onFullscreen = object : app.action.Action0<Unit> {
        override fun a() {
            fullscreen.value = !fullscreen.value
        }
    }
    val keyHandler = KeyEventHandler(
        true, player, object : A4.Function0<Unit> { override fun a() = onExit() },
        object : A4.Function1<Any?, Unit> { override fun b(p: Any?) = seekBy((p as Number).toLong()) },
        controlsVisible, keysDrivePlayback, menu, locked, controlsVisible,
    )
    val launcher = rememberLauncherForActivityResult(remember { ActivityResultContracts.OpenDocument() }) { uri: Uri? ->
        PlayerEffectLambda(activity, player, scope as K4.CoroutineScope, playAfterPicker, uploading, context, subtitleImportPending, importedFile, message).invoke(uri)
    }

    Box(
        Modifier.fillMaxSize().background(Color.Black).focusRequester(rootFocus).focusable()
            .onPreviewKeyEvent { keyHandler.invoke(it) as Boolean },
    ) {
        AsyncImage(artwork, title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        // The view is made once (PlayerViewFactory); each composition binds the current player to it (PlayerViewEffect 0).
        @Suppress("UNCHECKED_CAST")
        AndroidView(PlayerViewFactory(hwAccel, player, true), Modifier.fillMaxSize(), update = PlayerViewEffect(0, player, true) as (PlayerView) -> Unit)
        if (overlaysHidden) return@Box

        val controls = PlayerControls(
            false, onBack, title ?: "", season, episode, locked, onSeek, player, playFocus, isPlaying, menu,
            seeking, seekFraction, duration, position, if (season != null) onEpisodes else null, selectedSeason, onPip,
            subtitlesFocus, settingsFocus, fullscreen.value, onFullscreen, message, subtitleTracks, 1,
        )
        AnimatedVisibility(visible = controlsVisible.value) {
            controls.invoke(this, currentComposer, 0)
        }
        message.value?.let { Text(it, Modifier.align(Alignment.TopCenter).padding(top = 56.dp), color = Color.White) }

        val dialog: @Composable ColumnScope.(Any) -> Unit = { content ->
            @Suppress("UNCHECKED_CAST")
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
        }
        Box(Modifier.align(Alignment.CenterEnd)) {
            when (menu.value) {
                "subtitle" -> TrackSelectionDialog("Subtitles") {
                    dialog(SubtitleTrackContent(player, menuFocus, playAfterPicker, activity, launcher, subtitleTracks, menu, uploading, message))
                }
                "settings" -> TrackSelectionDialog("Settings") {
                    dialog(
                        PlaybackSettingsContent(
                            Modifier.focusRequester(menuFocus), player, season, if (season != null) onEpisodes else null, autoPlayNext,
                            object : app.action.ActionWithParam<Any?, Unit> { override fun b(p: Any?) = onToggleAutoPlay(p as Boolean) },
                            speed, menu, qualityTracks, audioTracks,
                        ),
                    )
                }
                "speed" -> TrackSelectionDialog("Playback speed") { dialog(TrackOptionsContent(player, speed, menuFocus, menu)) }
                "quality" -> TrackSelectionDialog("Quality") { dialog(TrackOptionsContent(player, menuFocus, menu, qualityTracks)) }
                "audio" -> TrackSelectionDialog("Audio track") { dialog(TrackOptionsContent(audioTracks, menuFocus, player, menu)) }
                "volume" -> TrackSelectionDialog("Volume") {
                    for ((index, level) in VOLUME_LEVELS.withIndex()) {
                        trackOptionItem(
                            "${(level * 100).toInt()}%", player.volume == level, { VolumeUpdateAction(player, level, menu).a() },
                            if (index == 0) menuFocus else null,
                        )
                    }
                }
                "episodes" -> TrackSelectionDialog("Episodes") {
                    // The episode cards call it as A4.c_2, the R8 name of a Kotlin Function1.
                    val onEpisode = object : A4.c_2<Any?, Unit> { override fun b(p: Any?) = onSelectEpisode(p as EpisodeInfo) }
                    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
                    dialog(
                        EpisodeListContent(
                            selectedSeason, season, menuFocus, episodesLoading, episodesError, seasonEpisodes, onSelectSeason, episode,
                            onEpisode as Function1<Any?, Any?>, null, menu,
                        ),
                    )
                    PreviousNextRow(onNext, onPrevious)
                }
                "seasons" -> TrackSelectionDialog("Seasons") {
                    dialog(EpisodeListPage(menuFocus, seasons, menu, selectedSeason ?: season, onSelectSeason))
                }
            }
        }
    }
}

/** The volume menu's levels. */
private val VOLUME_LEVELS = floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f)

/** Previous and next episode, under the episode list. */
@Composable
private fun PreviousNextRow(onNext: (() -> Unit)?, onPrevious: (() -> Unit)?) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (onPrevious != null) trackOptionItem("Previous episode", false, onPrevious)
        if (onNext != null) trackOptionItem("Next episode", false, onNext)
    }
}
