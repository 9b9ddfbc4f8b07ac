package app.household

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The launch block of ProfileViewModel.createProfile: creates the profile remotely, then appends
 * it to the listed profiles and the per-user cache. The name comes in already trimmed and checked.
 */
class CreateProfileTask(
    private val repository: ProfileViewModel,
    private val name: String,
    private val avatarUrl: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val isKidsProfile: Boolean,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? = (suspend { create() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun create() {
        try {
            val row = withContext(Dispatchers.IO) { MyListProfilesHttp.createProfile(repository, name, avatarUrl, isKidsProfile) }
            val created = ProfileViewModel.parseProfile(repository, row)
            // A row that is already listed (same id) replaces the old entry instead of doubling it.
            val updated = repository.profilesState.value.filter { it.id != created.id } + created
            repository.profilesState.value = updated
            ProfileViewModel.saveCachedProfiles(repository, updated)
            repository.errorState.value = null
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            repository.errorState.value = e.message ?: "Could not create profile."
        }
    }
}
