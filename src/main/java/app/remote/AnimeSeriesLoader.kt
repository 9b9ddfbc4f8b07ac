/*
 * Fetches up to twelve popular Japanese animated shows for the home anime row. Invoking the loader
 * runs load, then passes the list to HomeContentLoader.publish with the shared mutex, catalog
 * reference and callback, plus an update that sets the catalog's anime field.
 */
package app.remote

import app.catalog.HomeCatalog
import app.model.MediaKind
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

internal class AnimeSeriesLoader(
    private val repository: MovieRepository,
    private val mutex: Mutex,
    private val current: Ref.ObjectRef<HomeCatalog>,
    private val callback: (HomeCatalog) -> Unit,
) {
    /** The anime row of [HomeContentLoader], published into the shared catalog once loaded. */
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): List<MediaItem> =
        load().also { list -> HomeContentLoader.publish(mutex, current, callback) { it.with(anime = list) } }

    /**
     * Keeps only the first 12 results of the discover query, or fewer if the repository returns
     * fewer.
     */
    suspend fun load(): List<MediaItem> {
        return repository.searchMedia(
            "/discover/tv?with_genres=16&with_original_language=ja&sort_by=popularity.desc",
            MediaKind.SHOW
        ).take(12)
    }
}
