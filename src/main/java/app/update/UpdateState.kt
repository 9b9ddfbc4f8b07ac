package app.update

import java.io.File

/**
 * Where the in-app update stands. UpdateManager publishes one of these; the Java states
 * DownloadingUpdate and DownloadedUpdate implement it too.
 */
interface UpdateState {
    /** The update this state is about; null only while idle. */
    fun getUpdateInfo(): UpdateInfo? = when (this) {
        is AvailableState -> info
        is DownloadingUpdate -> info
        is DownloadedUpdate -> info
        is VerifyingState -> info
        is InterruptedState -> info
        is FailedState -> info
        else -> null
    }
}

/** No update known. */
object IdleState : UpdateState {
    override fun toString() = "Idle"
}

/** The server offers this update; nothing is downloaded yet. */
data class AvailableState(@JvmField val info: UpdateInfo) : UpdateState

/** The downloaded APK is being checked before the installer opens. */
data class VerifyingState(@JvmField val info: UpdateInfo, @JvmField val apk: File) : UpdateState

/** The download stopped before it finished; it can be retried (and resumed where supported). */
data class InterruptedState(@JvmField val info: UpdateInfo, @JvmField val message: String) : UpdateState

/** The update failed. apk is the verified file kept for another install attempt, or null. */
data class FailedState(@JvmField val info: UpdateInfo, @JvmField val message: String, @JvmField val apk: File?) : UpdateState
