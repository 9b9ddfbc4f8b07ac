package app.remote

/** The name MainActivity and the Java continuations use for the TMDB + TVmaze catalog source. */
class ShowRemoteSource : MovieRepository() {
    /** The TVmaze id of a TMDB show, or null. */
    suspend fun resolveShowId(tmdbId: Int): Int? = tvmazeIdFor(tmdbId)

    companion object {
        /** The TVmaze episodes of a TMDB show (cached six hours). */
        @JvmStatic
        suspend fun fetchEpisodes(source: MovieRepository, tmdbId: Int): List<TvmazeEpisode> = source.fetchEpisodes(tmdbId)
    }
}
