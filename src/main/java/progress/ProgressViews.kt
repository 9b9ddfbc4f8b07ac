package progress

import app.update.DownloadProgress
import material.ProgressIndicators
import material.TextViews

/**
 * The update dialog's download progress: a bar (indeterminate while the size is unknown or the APK
 * is being verified) over the wording of the update notification.
 */
object ProgressViews {
    @JvmStatic
    fun downloadProgress(progress: DownloadProgress, composer: Any?, changed: Int) {
        val fraction = progress.fraction()
        if (progress.verifying || fraction == null) {
            ProgressIndicators.linearIndeterminate(0f, 0, 0, 30, 0L, 0L, composer, null)
        } else {
            ProgressIndicators.linear(fraction, null, 0L, 0L, 0, 0f, null, composer, 0, 126)
        }
        val text = when {
            progress.verifying -> "Verifying update…"
            fraction != null -> "Downloading update — ${(fraction * 100).toInt()}%"
            else -> "Downloading update…"
        }
        TextViews.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
