package app.household

import app.model.CatalogItem
import app.model.MediaKind
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The launch block of ProfileViewModel.syncActiveProfile: reads the profile's watchlist and
 * publishes its titles, newest first, as profilesSource (the active profile's My List).
 */
class SyncActiveProfileTask(
    private val repository: ProfileViewModel,
    private val profile: HouseholdProfile,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? = (suspend { sync() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun sync() {
        try {
            val rows = withContext(Dispatchers.IO) { MyListProfilesHttp.fetchWatchlist(repository, profile) }
            val titles = ArrayList<CatalogItem>()
            for (i in 0 until rows.length()) {
                val row = rows.optJSONObject(i) ?: continue
                // "movie" rows are movies; every other content_type is a show, as SetWatchlistAction writes them.
                val kind = if (row.optString("content_type") == "movie") MediaKind.MOVIE else MediaKind.SHOW
                val id = row.optInt("content_id")
                if (id <= 0) continue
                // A title whose details cannot be loaded is left out; the rest of the list still shows.
                val item = try {
                    loadTitle(kind, id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                if (item != null) titles += item
            }
            // A switch of profile while loading makes this result stale.
            if (repository.activeProfileState.value?.id != profile.id) return
            repository.profilesSource.value = titles
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            repository.errorState.value = e.message ?: "Could not load My List."
        }
    }

    /** CatalogSource.loadPage(kind, id): one title's details, or null when it cannot be found. */
    private suspend fun loadTitle(kind: MediaKind, id: Int): CatalogItem? = repository.catalog.loadPage(kind, id)
}
