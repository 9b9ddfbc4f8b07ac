package app.update

import download.DownloadCallback
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The names UpdateDownloader calls, each the one the resumable download (UpdateDownloader2) already uses.

/** The metadata UpdateDownloader checks before downloading (see validation.TrustChecks): the build target... */
val UpdateInfo.checksum: String get() = target

/** ...and the version code. */
val UpdateInfo.trustedChecksum: Int get() = versionCode

/** The update HTTP client. */
object Updates {
    val client: UpdateState2 get() = UpdateInstaller.clientHolder
}

/** The block UpdateDownloader runs on the background dispatcher: the resumable download into [dir]. */
class DownloadTask(
    private val dir: File,
    private val info: UpdateInfo,
    private val client: UpdateState2,
    private val callbacks: DownloadCallback,
    private val onProgress: Callback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<File>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<File>): Any? =
        (suspend { scope.UpdateDownloader2(dir, info, client, callbacks, onProgress) }).startCoroutineUninterceptedOrReturn(continuation)
}
