package app.remote

import app.model.MediaKind
import kotlinx.coroutines.CoroutineScope

private suspend fun popularTvShows(
    repository: MovieRepository,
    trendingScope: CoroutineScope,
    onSourceResult: (HomeSource, List<HomeMovie>, String?) -> Unit,
    onError: (String) -> Unit,
): List<Media> {
    val list = repository.searchMedia("/tv/popular", MediaKind.SHOW).take(12)
    // The list goes to HomeContentLoader tagged as source 2 before being returned.
    HomeContentLoader.run(trendingScope, onSourceResult, onError, HomeSource(2, list))
    return list
}
