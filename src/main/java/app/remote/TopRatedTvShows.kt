package app.remote

import app.model.MediaKind

/**
 * Keeps at most 12 shows. A shorter result passes through whole.
 */
private suspend fun topRatedTvShows(repository: MovieRepository): List<Media> =
    repository.searchMedia("/tv/top_rated", MediaKind.SHOW).take(12)
