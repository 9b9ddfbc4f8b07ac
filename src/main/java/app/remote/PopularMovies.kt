package app.remote

import app.model.MediaKind
import kotlinx.coroutines.CoroutineScope

private suspend fun popularMovies(
    repository: MovieRepository,
    trendingScope: CoroutineScope,
    onSourceResult: (HomeSource, List<HomeMovie>, String?) -> Unit,
    onError: (String) -> Unit,
): List<Media> {
    val list = repository.searchMedia("/movie/popular", MediaKind.MOVIE).take(12)
    // The same capped list of up to 12 goes to HomeContentLoader as source 1, then is returned.
    HomeContentLoader.run(
        trendingScope,
        onSourceResult,
        onError,
        HomeSource(1, list)
    )
    return list
}
