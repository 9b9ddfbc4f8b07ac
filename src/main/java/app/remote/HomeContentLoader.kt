/*
 * Builds the home catalog by starting eleven loaders concurrently in the given scope and awaiting
 * them all. Four loaders also receive a shared mutex, a mutable catalog reference and the
 * callback, which publish uses to update that reference under the lock. The returned catalog comes
 * from the awaited results instead.
 */
package app.remote

import app.catalog.HomeCatalog
import app.model.MediaKind
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HomeContentLoader(
    private val repository: MovieRepository,
    private val callback: (HomeCatalog) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope): HomeCatalog {
        // Catalog assembled from partial results; updates go through the mutex and are reported to callback
        val current = Ref.ObjectRef<HomeCatalog>()
        current.element = HomeCatalog()
        val mutex = Mutex()
        // Each task starts right away and none waits for another, so the awaits below only collect
        // results.
        val popularMovieTask = scope.async { PopularMovies(repository, mutex, current, callback).invoke(this) }
        val popularTvTask = scope.async { PopularTvShows(repository, mutex, current, callback).invoke(this) }
        val familyTask = scope.async { FamilyMoviesLoader(repository).invoke(this) }
        val animeTask = scope.async { AnimeSeriesLoader(repository, mutex, current, callback).invoke(this) }
        val nowTask = scope.async { NowPlayingMovies(repository, mutex, current, callback).invoke(this) }
        val topRatedTask = scope.async { TopRatedMovies(repository).invoke(this) }
        val topTvTask = scope.async { TopRatedTvShows(repository).invoke(this) }
        val airingTvTask = scope.async { DiscoverTvShows(repository).invoke(this) }
        val trendingMoviesTask = scope.async { TrendingMovies(repository).invoke(this) }
        val trendingTvTask = scope.async { TrendingTvShows(repository).invoke(this) }
        val genreMapTask = scope.async { CategoryMapLoader(repository).invoke(this) }

        val popularMovies = popularMovieTask.await()
        val popularShows = popularTvTask.await()
        val familyMovies = familyTask.await()
        val animeItems = animeTask.await()
        val nowMovieItems = nowTask.await()
        val topRatedItems = topRatedTask.await()
        val topTvItems = topTvTask.await()
        val nowTvItems = airingTvTask.await()
        val trendingMovies = trendingMoviesTask.await()
        val trendingShows = trendingTvTask.await()
        val rawGenreMap = genreMapTask.await()
        // Each genre list keeps its first 12 entries, so 30 become 12, and the LinkedHashMap keeps
        // the source map's iteration order.
        val genreMap = rawGenreMap.mapValuesTo(LinkedHashMap(rawGenreMap.size)) { it.value.take(12) }
        val movieItems = popularMovies.filter { it.kind == MediaKind.MOVIE }
        val showItems = popularShows.filter { it.kind == MediaKind.SHOW }
        // The key includes the kind, so a movie and a show that share id 5 both stay. With 20
        // unique movies and 20 unique shows, all 20 movies and the first 4 shows remain.
        val featuredItems = (trendingMovies + trendingShows)
            .distinctBy { item -> "${item.kind}:${item.id}" }
            .take(24)

        // Built from the awaited lists, not from current.element. Each ifEmpty lambda calls the
        // repository only when its list is empty, and the rows without ifEmpty may come back
        // empty.
        return HomeCatalog(
            popularMovies = movieItems,
            popularShows = showItems,
            anime = animeItems.ifEmpty { repository.fallbackItems() },
            scienceFiction = nowMovieItems.ifEmpty { repository.alternateFallbackItems() },
            horror = topRatedItems.ifEmpty { repository.fallbackItems() },
            family = topTvItems.ifEmpty { repository.alternateFallbackItems() },
            nowTv = nowTvItems.ifEmpty { repository.alternateFallbackItems() },
            featured = featuredItems,
            trendingMovies = trendingMovies,
            trendingShows = trendingShows,
            familyMovies = familyMovies,
            categoryGenres = genreMap
        )
    }

    companion object {
        // Replaces the shared catalog with transform's result under the lock and reports it
        @JvmStatic
        @JvmName("runGuarded")
        suspend fun publish(
            mutex: Mutex,
            current: Ref.ObjectRef<HomeCatalog>,
            callback: (HomeCatalog) -> Unit,
            transform: (HomeCatalog) -> HomeCatalog
        ) {
            // Holding the lock across the read and the write stops concurrent loaders from
            // overwriting each other's changes. The callback also runs under the lock, so it sees
            // states in the order they were applied and delays other publishers while it runs.
            mutex.withLock {
                current.element = transform(current.element)
                callback(current.element)
            }
        }
    }
}
