/*
 * Fetches up to 12 popular movies and passes them to HomeContentLoader.run as source 1, along with
 * the caller's scope and listeners, then returns the same list.
 */
package app.remote

import app.model.MediaKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref
import app.catalog.HomeCatalog

private suspend fun popularMovies(
    repository: MovieRepository,
    trendingScope: CoroutineScope,
    onSourceResult: (HomeSource, List<HomeMovie>, String?) -> Unit,
    onError: (String) -> Unit,
): List<Media> {
    // take(12) keeps fewer items when the repository returns fewer.
    val list = repository.searchMedia("/movie/popular", MediaKind.MOVIE).take(12)
    // run is reached only after the fetch completes, so a failing searchMedia call skips it.
    HomeContentLoader.run(
        trendingScope,
        onSourceResult,
        onError,
        HomeSource(1, list)
    )
    return list
}

/** The popular-movies row of [HomeContentLoader]: loads it and publishes it into the shared catalog. */
internal class PopularMovies(
    private val repository: MovieRepository,
    private val mutex: Mutex,
    private val current: Ref.ObjectRef<HomeCatalog>,
    private val callback: (HomeCatalog) -> Unit,
) {
    /**
     * The result listener comes from rowListener, built from this row's mutex, catalog reference
     * and callback. The empty onError lambda ignores any message run reports.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<Media> =
        popularMovies(repository, scope, HomeContentLoader.rowListener(scope, mutex, current, callback), {})
}
