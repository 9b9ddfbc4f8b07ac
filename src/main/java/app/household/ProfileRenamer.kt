/*
 * Renames a profile on the server, then mirrors the new name into the local profile list and the
 * active profile, run as a launched suspend block through invoke().
 */
package app.household

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRenamer(
    private val profile: HouseholdProfile,
    private val repository: ProfileViewModel,
    private val newName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    /** The launch block ProfileNameFunctionReference hands to launch: runs rename(). */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? = (suspend { rename() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun rename() {
        try {
            withContext(Dispatchers.IO) { MyListProfilesHttp.renameProfileRemote(profile, repository, newName) }
            // The local copy is built only after the remote call returns. A failed rename
            // therefore leaves local state unchanged, and only the other fields are carried over.
            val updated = HouseholdProfile(
                profile.id,
                newName,
                profile.isDefault,
                profile.avatarUrl,
                profile.isKidsProfile,
            )
            val profiles = repository.profilesState
            val active = repository.activeProfileState
            // Profiles are matched by id. The active profile is replaced only when it is the
            // renamed one, so both state flows stay in step.
            profiles.value = profiles.value.map { if (it.id == profile.id) updated else it }
            if (active.value?.id == profile.id) active.value = updated
            // Clears any earlier error once the rename succeeds.
            repository.errorState.value = null
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            repository.errorState.value = e.message ?: "Could not rename profile."
        }
    }
}
