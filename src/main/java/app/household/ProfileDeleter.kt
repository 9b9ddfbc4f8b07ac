package app.household

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The launch block of ProfileViewModel.deleteProfile: delete_profile on the backend (DeleteProfileAction),
 * then the profile leaves the list and its cache; a deleted active profile gives way to the default one.
 */
class ProfileDeleter(
    private val repository: ProfileViewModel,
    private val profile: HouseholdProfile,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? = (suspend { delete() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun delete() {
        try {
            // The remote delete runs first, so a failure leaves the local list unchanged.
            withContext(Dispatchers.IO) { DeleteProfileAction(repository, profile, null).k(o4.r_2.a) }
            val remaining = repository.profilesState.value.filter { it.id != profile.id }
            repository.profilesState.value = remaining
            ProfileViewModel.saveCachedProfiles(repository, remaining)
            if (repository.activeProfileState.value?.id == profile.id) {
                val next = remaining.firstOrNull { it.isDefault } ?: remaining.firstOrNull()
                if (next != null) repository.selectProfile(next) else repository.activeProfileState.value = null
            }
            repository.errorState.value = null
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            repository.errorState.value = e.message ?: "Could not delete profile."
        }
    }
}
