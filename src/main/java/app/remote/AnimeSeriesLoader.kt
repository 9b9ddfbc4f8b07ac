package app.remote

import app.model.MediaKind

internal class AnimeSeriesLoader(
    private val repository: MovieRepository
) {
    suspend fun load(): List<MediaItem> {
        // Japanese-language shows in genre 16, most popular first; only the first 12 are kept.
        return repository.searchMedia(
            "/discover/tv?with_genres=16&with_original_language=ja&sort_by=popularity.desc",
            MediaKind.SHOW
        ).take(12)
    }
}
