package app.remote

import app.model.MediaKind

/**
 * Keeps at most the first 12 results, in the order returned.
 */
private suspend fun topRatedMovies(repository: MovieRepository): List<Media> =
    repository.searchMedia("/movie/top_rated", MediaKind.MOVIE).take(12)
