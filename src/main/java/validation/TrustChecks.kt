package validation

import app.security.UpdateChecks

/**
 * The update checks under the names UpdateDownloader calls them. Its twins (UpdateInstallCoroutine,
 * UpdateManager) refuse an update with the same "Untrusted update." unless the APK URL is trusted and
 * the metadata is the TV build's (target) and newer than this one (versionCode), so matchesChecksum
 * is that second check.
 */
object TrustChecks {
    fun isTrustedSource(url: String): Boolean = UpdateChecks.isTrustedUrl(url)

    fun matchesChecksum(target: String, versionCode: Int): Boolean = UpdateChecks.isTvCompatible(target, versionCode)
}
