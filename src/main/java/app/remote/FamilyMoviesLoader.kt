/*
 * Fetches popular US movies certified PG or lower in a set of genres, newest popularity first, and
 * returns at most 24; invoking the loader ignores its scope argument.
 */
package app.remote

import app.model.MediaKind
import kotlinx.coroutines.CoroutineScope

internal class FamilyMoviesLoader(
    private val repository: MovieRepository
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) = load()

    suspend fun load(): List<MediaItem> {
        // %7C is a URL-encoded pipe that separates the listed genre ids.
        return repository.searchMedia(
            "/discover/movie?include_adult=false&certification_country=US&certification.lte=PG&with_genres=12%7C14%7C16%7C35%7C10751%7C99&sort_by=popularity.desc",
            MediaKind.MOVIE
        ).take(24)
    }
}
