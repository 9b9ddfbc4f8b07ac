/*
 * Writes a title's My List entry for one household profile, run as a launched suspend block
 * through invoke(). update() first applies the rating gate: a kids profile needs the title's
 * rating fetched on the IO dispatcher, and a non-kids profile passes the title through unchanged.
 * If the title is allowed, update() checks profilesSource for a matching entry and passes that
 * flag to setMyListEntry. It then resyncs the active profile.
 */
package app.household

import app.catalog.SessionSourceImpl
import app.model.CatalogItem
import app.profile.ContentRatingFilter
import app.remote.MovieRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class MyListTitleUpdater(
    private val profile: HouseholdProfile,
    private val repository: ProfileViewModel,
    private val content: CatalogItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    /** The launch block ProfileViewModel.updateActiveProfile hands to launch: runs update(). */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? = (suspend { update() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun update() {
        try {
            // Kids profiles need the title's rating fetched before the filter can be applied.
            val ratingSource = if (profile.isKidsProfile) repository.catalog as? SessionSourceImpl else null
            // For a kids profile whose catalog is not a SessionSourceImpl, rated becomes null, so
            // the check below rejects the title without any network call.
            val rated = if (!profile.isKidsProfile) content else if (ratingSource == null) null else
                withContext(Dispatchers.IO) { MyListProfilesHttp.fetchContentRating(content, ratingSource as MovieRepository) }
            if (rated == null || !ContentRatingFilter.isAllowed(rated, profile)) {
                repository.errorState.value = "This title is not available for this profile."
                return
            }
            // An entry matches only when both id and kind are equal, so a title with the same id
            // but another kind counts as absent.
            val isInList = repository.profilesSource.value.any { it.id == content.id && it.kind == content.kind }
            withContext(Dispatchers.IO) { MyListProfilesHttp.setMyListEntry(content, repository, profile, isInList) }
            repository.syncActiveProfile()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            repository.errorState.value = e.message ?: "Could not update My List."
        }
    }
}
