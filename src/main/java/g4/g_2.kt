package g4

import app.player.ui.runEffect
import download.DownloadSource
import download.OfflineDownloadManager
import download.prefetchManifest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

/**
 * Select effect of the download sheet, keyed on the loaded offer and the selected row: clears the
 * audio-language choice, then lists the audio languages of the selected source's manifest (DASH
 * or HLS, 8 s limit; other sources have none). A failed or timed-out manifest read leaves the list
 * empty, so the sheet just offers the audio as supplied.
 */
@Suppress("UNCHECKED_CAST")
class g_2(
    private val tracks: List<*>,
    // Held so the effect is rebuilt with the manager; the manifest read needs only the source.
    @Suppress("unused") private val downloadManager: OfflineDownloadManager,
    private val languageLabelState: Any?,
    private val languagesState: Any?,
    private val selectedIndexState: N.f0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : A4.e<Any?, Any?, Any?> {
    override fun h(p1: Any?, p2: Any?): Any? = runEffect(p2) {
        val languages = languagesState as N.b0_2<Any?>
        (languageLabelState as N.b0_2<Any?>).value = null
        languages.value = emptyList<String>()
        val track = tracks.getOrNull(selectedIndexState.j()) as DownloadSource? ?: return@runEffect
        languages.value = try {
            withContext(Dispatchers.IO) { prefetchManifest(track) }
        } catch (timeout: TimeoutCancellationException) {
            emptyList<String>()
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failed: Exception) {
            emptyList<String>()
        }
    }
}
