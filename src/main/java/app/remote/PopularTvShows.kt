/*
 * Fetches up to 12 popular TV shows and passes them to HomeContentLoader.run as source 2, along
 * with the caller's scope and listeners, then returns the same list.
 */
package app.remote

import app.model.MediaKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref
import app.catalog.HomeCatalog

private suspend fun popularTvShows(
    repository: MovieRepository,
    trendingScope: CoroutineScope,
    onSourceResult: (HomeSource, List<HomeMovie>, String?) -> Unit,
    onError: (String) -> Unit,
): List<Media> {
    val list = repository.searchMedia("/tv/popular", MediaKind.SHOW).take(12)
    // run starts only after the list has been fetched, so an exception from searchMedia skips it.
    HomeContentLoader.run(trendingScope, onSourceResult, onError, HomeSource(2, list))
    return list
}

/** The popular-shows row of [HomeContentLoader]: loads it and publishes it into the shared catalog. */
internal class PopularTvShows(
    private val repository: MovieRepository,
    private val mutex: Mutex,
    private val current: Ref.ObjectRef<HomeCatalog>,
    private val callback: (HomeCatalog) -> Unit,
) {
    /**
     * rowListener turns the shared mutex, catalog reference and callback into the result listener.
     * Messages sent to the empty onError lambda are dropped.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<Media> =
        popularTvShows(repository, scope, HomeContentLoader.rowListener(scope, mutex, current, callback), {})
}
