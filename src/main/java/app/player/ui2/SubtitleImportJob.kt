/*
 * Copies a chosen subtitle file into the cache, attaches it to the current ExoPlayer media item
 * and reloads that item at the current position. The state holders let the UI show an importing
 * flag, show the text track and display the result message. The previously attached subtitle file
 * is deleted once the new one is in place. On failure, the partly written cache file is deleted
 * and the error is shown as a message.
 */
package app.player.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.coroutineContext

internal suspend fun importSubtitles(
    player: ExoPlayer,
    importingState: MutableState<Boolean>,
    context: Context,
    subtitleUri: Uri,
    playingState: MutableState<Boolean>,
    visibleState: MutableState<Boolean>,
    addedFileState: MutableState<File?>,
    messageState: MutableState<String?>
) {
    // Set through the copy callback so the catch blocks know which cache file to remove if a later
    // step fails.
    var planned: File? = null
    importingState.value = true
    try {
        // Runs on the IO dispatcher; the Triple holds the copied file, its MIME type and a label.
        val subtitle = withContext(Dispatchers.IO) { copySubtitleToCache(context, subtitleUri) { planned = it } }
        val imported = subtitle.first
        val mimeType = subtitle.second
        val label = subtitle.third
        // Failures from checkNotNull and error throw IllegalStateException, which the generic
        // catch turns into the displayed message.
        val item = checkNotNull(player.currentMediaItem) { "Start a video before adding subtitles." }
        val config = item.localConfiguration ?: error("Subtitles cannot be added to this video.")
        val importedConfig = MediaItem.SubtitleConfiguration.Builder(Uri.fromFile(imported))
            .setMimeType(mimeType)
            .setId("talbefen-imported-subtitle")
            .setLabel(label)
            .setLanguage("und")
            .setSelectionFlags(1)
            .build()
        val itemBuilder = item.buildUpon()
        // A previously imported track is replaced rather than stacked.
        val existing = config.subtitleConfigurations.filter { it.id != "talbefen-imported-subtitle" }
        val updated = existing + importedConfig
        itemBuilder.setSubtitleConfigurations(updated)
        val rebuiltItem = itemBuilder.build()
        // A negative position is clamped to 0 so the reload starts at a valid offset.
        val startPosition = player.currentPosition.coerceAtLeast(0L)
        val wasPlaying = playingState.value
        // Dropping text overrides and re-enabling text tracks lets the reloaded item select the
        // new subtitle.
        val params = player.trackSelectionParameters
            .buildUpon()
            .clearOverridesOfType(C.TRACK_TYPE_TEXT)
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
            .build()
        player.trackSelectionParameters = params
        visibleState.value = true
        // Reload the rebuilt item at the current position so the new track is picked up.
        player.setMediaItems(ImmutableList.of(rebuiltItem), 0, startPosition)
        player.prepare()
        player.playWhenReady = wasPlaying
        // The old file is deleted only after the new one is attached; on the first import the
        // state is null and nothing is deleted.
        addedFileState.value?.delete()
        addedFileState.value = imported
        messageState.value = "Added $label"
    } catch (error: CancellationException) {
        // Cancellation is rethrown after cleanup so the coroutine still ends as cancelled.
        planned?.delete()
        throw error
    } catch (error: Exception) {
        // Skips deletion when the planned file is the one already attached, so the active track is
        // not removed.
        planned?.takeIf { it != addedFileState.value }?.delete()
        // Messages under 160 characters are shown as they are; a longer or null message falls back
        // to the generic hint.
        messageState.value = error.message?.takeIf { it.length < 160 } ?: "Could not add subtitles. Choose a UTF-8 .srt or .vtt file."
    } finally {
        importingState.value = false
        // After cancellation isActive is false, so playback is not resumed.
        if (coroutineContext.isActive && playingState.value) player.play()
    }
}
