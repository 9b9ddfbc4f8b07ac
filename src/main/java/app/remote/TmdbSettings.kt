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

    /** The full TMDB URL of an API path ("/movie/popular?page=2"), with the configured key if any. */
    @JvmStatic
    fun url(path: String): String {
        val url = baseUrl.trimEnd('/') + (if (path.startsWith("/")) path else "/$path")
        val key = apiKey
        if (key.isBlank()) return url
        return url + (if ('?' in url) "&" else "?") + "api_key=" + java.net.URLEncoder.encode(key, "UTF-8")
    }
}
