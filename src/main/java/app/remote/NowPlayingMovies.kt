package app.remote

import app.model.MediaKind

/**
 * Keeps at most 20 movies. A shorter result passes through whole.
 */
private suspend fun nowPlayingMovies(repository: MovieRepository): List<Media> =
    repository.searchMedia("/movie/now_playing", MediaKind.MOVIE).take(20)
