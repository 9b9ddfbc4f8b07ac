package app.remote

/**
 * Where the TMDB v3 API is reached and with which key. Defaults: the real host and no key; a run sets
 * them with -Dtmdb.baseUrl=... / -Dtmdb.apiKey=... (or TMDB_API_KEY), or assigns them before the first load.
 */
object TmdbSettings {
    @JvmStatic
    @Volatile
    var baseUrl: String = System.getProperty("tmdb.baseUrl")?.ifBlank { null } ?: "https://api.themoviedb.org/3"

    @JvmStatic
    @Volatile
    var apiKey: String = System.getProperty("tmdb.apiKey")?.ifBlank { null } ?: System.getenv("TMDB_API_KEY").orEmpty()
}
