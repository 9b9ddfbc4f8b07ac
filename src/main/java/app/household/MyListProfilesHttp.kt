package app.household

import app.model.CatalogItem
import app.remote.MovieRepository
import app.remote.fetchContentRating
import org.json.JSONArray
import org.json.JSONObject

/**
 * The profile and My List backend calls the Kotlin profile jobs make, each one the body of its
 * household action (ListProfilesAction, MigrateLegacyListAction, SetWatchlistAction,
 * RenameProfileAction, CreateProfileAction, FetchWatchlistAction). Those bodies never suspend,
 * so they run here directly on the caller's thread; callers switch to Dispatchers.IO first.
 */
object MyListProfilesHttp {
    /** ensure_profile, then the household's profiles oldest first. */
    fun listProfiles(repository: ProfileViewModel): JSONArray =
        ListProfilesAction(repository, null).k(o4.r_2.a) as JSONArray

    /** The one-time copy of the device's legacy list into the profile's watchlist. */
    fun migrateLegacyList(repository: ProfileViewModel, profile: HouseholdProfile) {
        MigrateLegacyListAction(repository, profile, null).k(o4.r_2.a)
    }

    /** The item with its US rating filled in, or null for adult items (see fetchContentRating). */
    suspend fun fetchContentRating(content: CatalogItem, catalog: MovieRepository): CatalogItem? =
        catalog.fetchContentRating(content)

    /** set_watchlist: adds the title when it is not in the list, removes it when it is. */
    fun setMyListEntry(content: CatalogItem, repository: ProfileViewModel, profile: HouseholdProfile, isInList: Boolean): JSONArray =
        SetWatchlistAction(content, repository, profile, isInList, null).k(o4.r_2.a) as JSONArray

    fun renameProfileRemote(profile: HouseholdProfile, repository: ProfileViewModel, newName: String): JSONArray =
        RenameProfileAction(profile, repository, newName, null).k(o4.r_2.a) as JSONArray

    /** create_profile: the created profile's row. */
    fun createProfile(repository: ProfileViewModel, name: String, avatarUrl: String?, isKidsProfile: Boolean): JSONObject =
        CreateProfileAction(repository, name, avatarUrl, null, isKidsProfile).k(o4.r_2.a) as JSONObject

    /** The profile's watchlist rows (content_type, content_id), newest first. */
    fun fetchWatchlist(repository: ProfileViewModel, profile: HouseholdProfile): JSONArray =
        FetchWatchlistAction(repository, profile, null).k(o4.r_2.a) as JSONArray
}
