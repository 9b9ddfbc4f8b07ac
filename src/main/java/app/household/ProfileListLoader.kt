/*
 * Loads the household's profiles and restores which one is active, run as a launched suspend block
 * through invoke(). load() fetches the list on the IO dispatcher, parses it, publishes it to
 * profilesState and caches it. It then migrates the legacy device list into the default profile,
 * and finally selects the profile id remembered in prefs, falling back to the default. A migration
 * failure is reported but does not stop the selection step.
 */
package app.household

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileListLoader(private val repository: ProfileViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : (Any?, Continuation<Unit>) -> Any? {
    /** The launch block ProfileViewModel hands to launch: runs load(). */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? = (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun load() {
        try {
            val arr = withContext(Dispatchers.IO) { MyListProfilesHttp.listProfiles(repository) }
            val parsed = mutableListOf<HouseholdProfile>()
            for (i in 0 until arr.length()) {
                // Array slots that are not JSON objects, or that parseProfile returns null for,
                // are skipped.
                arr.optJSONObject(i)?.let { ProfileViewModel.parseProfile(repository, it) }?.let { parsed += it }
            }
            repository.profilesState.value = parsed
            ProfileViewModel.saveCachedProfiles(repository, parsed)

            // The default is the first profile flagged isDefault, else the first profile. An empty
            // list gives null, which skips both migration and default selection.
            val defaultProfile = parsed.firstOrNull { it.isDefault } ?: parsed.firstOrNull()
            if (defaultProfile != null) {
                try {
                    withContext(Dispatchers.IO) { MyListProfilesHttp.migrateLegacyList(repository, defaultProfile) }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    repository.errorState.value = e.message ?: "Could not migrate the previous device list."
                }
            }

            // The remembered profile is stored per user under "<userId>:profile_id", with
            // "anonymous" standing in when the session has no user id.
            val key = repository.session.userId ?: "anonymous"
            val storedPid = repository.prefs.getString("$key:profile_id", null)
            val stored = parsed.find { it.id == storedPid }
            // A remembered profile takes priority. If it is already active, only a resync runs
            // instead of a new selection.
            if (stored != null) {
                if (repository.activeProfileState.value?.id != stored.id) {
                    repository.selectProfile(stored)
                } else {
                    repository.syncActiveProfile()
                }
                return
            }
            // The default is chosen only when nothing is active, so an existing active profile is
            // kept even if it was not the remembered one.
            if (defaultProfile != null && repository.activeProfileState.value == null) {
                repository.selectProfile(defaultProfile)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // If a list is already published, for example when only a later step failed, the error
            // is not shown.
            if (repository.profilesState.value.isEmpty()) {
                repository.errorState.value = e.message ?: "Could not load profiles."
            }
        }
    }
}
