package app.remote

import app.model.MediaKind
import kotlinx.coroutines.CoroutineScope

private suspend fun trendingTvShows(
    repository: MovieRepository,
    trendingScope: CoroutineScope,
    onSourceResult: (HomeSource, List<HomeMovie>, String?) -> Unit,
    onError: (String) -> Unit,
): List<Media> {
    val list = repository.searchMedia("/trending/tv/day", MediaKind.SHOW).take(12)
    // Tagged as source 4, distinct from ids 1 to 3 used by the other loaders.
    HomeContentLoader.run(trendingScope, onSourceResult, onError, HomeSource(4, list))
    return list
}

/** The trending-shows list of [HomeContentLoader] (the featured row); HomeContentLoader publishes it with the whole catalog. */
internal class TrendingTvShows(private val repository: MovieRepository) {
    suspend operator fun invoke(scope: CoroutineScope): List<Media> = trendingTvShows(repository, scope, { _, _, _ -> }, {})
}
