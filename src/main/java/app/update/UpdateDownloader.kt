/*
 * Checks that an update's download URL and checksum pass TrustChecks, and only then runs a
 * DownloadTask on the background dispatcher. The task gets an "updates" folder under the app cache
 * and InstallCallbacks for the update. download() suspends until the task finishes and returns its
 * result. An untrusted update throws IllegalStateException before any work starts.
 */
package app.update

import android.content.Context
import async.ContextSwitch
import async.Dispatch
import install.InstallCallbacks
import java.io.File
import validation.TrustChecks

class UpdateDownloader(
    val info: UpdateInfo,
    val context: Context,
    val onProgress: Callback
) {
    suspend fun download(): Any? {
        // Refuse to download unless both the source and the checksum pass verification
        if (!TrustChecks.isTrustedSource(info.downloadUrl) || !TrustChecks.matchesChecksum(info.checksum, info.trustedChecksum)) {
            throw IllegalStateException("Untrusted update.")
        }

        val client = Updates.client
        val dir = File(context.cacheDir, "updates")
        val callbacks = InstallCallbacks(2, context, info)
        return ContextSwitch.runIn(
            Dispatch.background,
            DownloadTask(dir, info, client, callbacks, onProgress, null)
        )
    }
}
