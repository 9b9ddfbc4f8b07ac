package app.player.ui2

import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import app.player.ui.asArg
import app.player.ui.runEffect

/**
 * The subtitle import job the native player launches for a picked file (SubtitleImportJob.kt's
 * importSubtitles): copy into cache, attach to the current item, reload at the same position.
 */
class SubtitleImportJob(
    private val player: ExoPlayer,
    private val importingState: Any?,
    private val context: Context,
    private val uri: Uri,
    private val playingState: Any?,
    private val visibleState: Any?,
    private val addedFileState: Any?,
    private val messageState: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : A4.e<Any?, Any?, Any?> {
    override fun h(p1: Any?, p2: Any?): Any? = runEffect(p2) {
        importSubtitles(
            player, importingState.asArg(), context, uri, playingState.asArg(), visibleState.asArg(),
            addedFileState.asArg(), messageState.asArg(),
        )
    }
}
