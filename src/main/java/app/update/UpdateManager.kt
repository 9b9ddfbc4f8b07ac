/*
 * UpdateManager keeps the app's single update state in a MutableStateFlow and publishes it both
 * read-only and wrapped for Java. setState replaces that value and can also save a JSON summary to
 * SharedPreferences, or clear the file when the new state carries no update info.
 * restorePendingUpdate reads that summary back once per process, rebuilds a state from it, and
 * otherwise asks the server for a release. installReadyUpdate moves through VerifyingState, runs
 * UpdateInstallCoroutine on the IO dispatcher, and then hands the APK to UpdateInstaller.
 */
package app.update

import android.content.Context
import app.security.UpdateChecks
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Singleton manager for app update lifecycle
 */
object UpdateManager {

    // Set once the pending update has been restored, so it is restored only once
    private var restoring = false
    
    // StateFlow: manages and observes state changes across the app
    private val _state = MutableStateFlow<UpdateState>(IdleState)
    /**
     * StateFlow holds only the latest value and skips a value equal to the current one, so
     * collectors see changes, not every call.
     */
    val state: StateFlow<UpdateState> = _state.asStateFlow()

    /** The state as Java reads it (stateFlow.source). */
    @JvmField val stateFlow = UpdateStateSource(N4.y_2(state))
    
    /**
     * Update state and optionally persist to SharedPreferences
     */
    @JvmStatic @JvmName("publishState")
    fun setState(
        context: Context,
        next: UpdateState,
        persist: Boolean = true
    ) {
        // The in-memory value changes first and does not depend on the persist flag, so observers
        // update even when nothing is saved.
        _state.value = next
        
        if (persist) {
            val prefs = context.getSharedPreferences("talbefen_updater", Context.MODE_PRIVATE)
            // With no info, the whole "talbefen_updater" file is cleared, not just the "pending"
            // key.
            val info = next.getUpdateInfo()
            
            if (info == null) {
                // Clear state
                prefs.edit().clear().apply()
            } else {
                // Persist state
                val kind = when (next) {
                    is AvailableState -> "available"
                    is DownloadingUpdate -> "downloading"
                    is DownloadedUpdate -> "ready"
                    is VerifyingState -> "ready"
                    is InterruptedState -> "paused"
                    is FailedState -> if (next.apk != null) "ready" else "failed"
                    else -> "available"
                }
                
                // The kind decides what restore rebuilds. A DownloadingUpdate saved as
                // "downloading" and a paused InterruptedState both come back as InterruptedState
                // through the else branch. VerifyingState is saved as "ready", so a verification
                // cut short is run again on restore.
                val json = JSONObject()
                    .put("kind", kind)
                    .put("version", info.versionCode)
                    .put("name", info.versionName)
                    .put("url", info.downloadUrl)
                    .put("target", info.target)
                    .put("force", info.forceUpdate)
                
                // apply writes asynchronously and replaces any earlier pending entry.
                prefs.edit().putString("pending", json.toString()).apply()
            }
        }
    }
    
    /**
     * Restore pending update from SharedPreferences, then check the server for a release
     */
    suspend fun restorePendingUpdate(context: Context) {
        // The flag is reset only on cancellation, so a cancelled restore can run again. Completion
        // or any other exception leaves it set for good.
        if (restoring) return
        restoring = true
        
        try {
            val json = runCatching {
                val prefs = context.getSharedPreferences("talbefen_updater", Context.MODE_PRIVATE)
                // A missing or malformed entry makes JSONObject throw. runCatching turns that into
                // null, so control skips to the server check.
                JSONObject(prefs.getString("pending", "")!!)
            }.getOrNull()
            
            if (json != null) {
                // Parse saved state
                val info = UpdateInfo(
                    json.optInt("version"),
                    json.optString("name"),
                    json.optBoolean("force"),
                    json.optString("url"),
                    json.optString("target")
                )
                
                // Validate saved info
                if (UpdateChecks.isTrustedUrl(info.downloadUrl) && UpdateChecks.isTvCompatible(info.target, info.versionCode)) {
                    // Unknown kinds, including "downloading" and "paused", fall to the else
                    // branch.
                    when (json.optString("kind")) {
                        "ready" -> {
                            // Restore ready APK
                            val apk = File(context.cacheDir, "updates/verified.apk")
                            try {
                                withContext(Dispatchers.IO) {
                                    // Any non-cancellation exception here marks the saved update
                                    // failed but leaves the file on disk.
                                    UpdateInstallCoroutine(info, apk, context, null).k(Unit)
                                }
                                setState(context, DownloadedUpdate(info, apk))
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                setState(
                                    context,
                                    FailedState(info, "Saved update is unavailable or failed verification. Download it again.", null)
                                )
                            }
                        }
                        "failed" -> setState(context, FailedState(info, "Previous update failed. Retry to download and verify it again.", null))
                        "available" -> setState(context, AvailableState(info))
                        else -> setState(context, InterruptedState(info, "Download interrupted. Retry to resume where supported."))
                    }
                    // A valid saved update skips the server check entirely.
                    return
                }
                
                // Saved info is no longer valid: reset and check the server instead
                setState(context, IdleState)
            }
            
            // Check latest release available on server
            val release = withContext(Dispatchers.IO) { VersionCheckCoroutine(2, null).k(Unit) as UpdateInfo? }
            // A null release leaves the current state as it is.
            if (release != null) {
                setState(context, AvailableState(release))
            }
        } catch (e: CancellationException) {
            restoring = false
            throw e
        }
    }
    
    /**
     * Verify and install ready update.
     */
    suspend fun installReadyUpdate(context: Context, state: DownloadedUpdate) {
        // This state is persisted as "ready", so a process death during verification is recovered
        // by restore.
        setState(context, VerifyingState(state.info, state.apk))
        
        // Verify APK
        try {
            withContext(Dispatchers.IO) {
                UpdateInstallCoroutine(state.info, state.apk, context, null).k(Unit)
            }
        } catch (error: CancellationException) {
            // Cancellation puts back the DownloadedUpdate state, so the UI is not left in
            // VerifyingState.
            setState(context, state)
            throw error
        } catch (error: Exception) {
            // The rejected APK is deleted. The FailedState carries no apk, so it persists as
            // "failed" rather than "ready".
            state.apk.delete()
            setState(
                context,
                FailedState(state.info, "Update failed verification or is unavailable. Download it again.", null)
            )
            // Returning here means the installer is never opened for an APK that failed the check.
            return
        }
        
        // Install APK; the verified APK stays on disk
        try {
            UpdateInstaller.installUpdate(context, state.apk)
            // The DownloadedUpdate is put back after the installer opens, and it is saved again as
            // "ready", so the user can retry the install.
            setState(context, state)
        } catch (error: CancellationException) {
            setState(context, state)
            throw error
        } catch (error: Exception) {
            // The installer could not be opened; keep the verified APK for a retry
            setState(
                context,
                FailedState(
                    state.info,
                    "Android's installer could not open. Check installation permissions and retry.",
                    state.apk
                )
            )
        }
    }
}

/** Java's handle on the update state: source is a ValueFlow over it. */
class UpdateStateSource(@JvmField val source: flow.ValueFlow<UpdateState>)
