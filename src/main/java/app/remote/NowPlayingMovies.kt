/*
 * Fetches up to 20 now-playing movies and, once they arrive, hands them to
 * HomeContentLoader.publish as the catalog's nowInTheatres list. The instance holds the shared
 * mutex, the current-catalog reference and the callback for that call.
 */
package app.remote

import app.catalog.HomeCatalog
import app.model.MediaKind
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

private suspend fun nowPlayingMovies(repository: MovieRepository): List<Media> =
    repository.searchMedia("/movie/now_playing", MediaKind.MOVIE).take(20)

/** The now-playing row of [HomeContentLoader], published into the shared catalog once loaded. */
internal class NowPlayingMovies(
    private val repository: MovieRepository,
    private val mutex: Mutex,
    private val current: Ref.ObjectRef<HomeCatalog>,
    private val callback: (HomeCatalog) -> Unit,
) {
    // publish gets a transform of the catalog rather than a built catalog, and the fetched list is
    // then returned unchanged.
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): List<Media> =
        nowPlayingMovies(repository).also { list ->
            HomeContentLoader.publish(mutex, current, callback) { it.with(nowInTheatres = list) }
        }
}
