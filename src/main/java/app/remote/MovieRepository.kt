/*
 * Fetches movie and TV catalog data from TMDB and episode schedules from TVmaze, and exposes both
 * through suspend loaders that move blocking work onto the IO dispatcher. TMDB JSON goes through
 * fetchJson, which keys each request on its path, and parseMedia turns each result into a
 * CatalogItem. For shows, tvmazeEpisodes first resolves the TMDB id to a TVmaze id with
 * tvmazeIdFor, then reads the show and its episodes through tvmazeGet. The instance holds several
 * expiring caches, each keyed by TMDB id with an absolute expiry time, and one shared request
 * timestamp guarded by the instance lock.
 */
package app.remote

import app.catalog.CatalogSource
import app.catalog.HomeCatalog
import app.catalog.KidsCatalogPage
import app.catalog.RemoteMediaSource
import app.catalog.SessionSourceImpl
import app.catalog.SortOrder
import app.model.CatalogItem
import app.model.EpisodeInfo
import app.model.MediaKind
import app.model.SeasonInfo
import app.util.KeyedLoader
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.Normalizer
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

open class MovieRepository : CatalogSource, SessionSourceImpl, RemoteMediaSource {

    /**
     * Prefix for poster paths in parseMedia; backdrops use a wider size that is written into
     * parseMedia itself.
     */
    internal val imageBaseUrl = "https://image.tmdb.org/t/p/w500"

    /**
     * Each loader runs its helper inside withContext(Dispatchers.IO) because the network helpers
     * here use blocking HttpURLConnection calls and Thread.sleep.
     */
    override suspend fun loadPage(type: MediaKind, page: Int) = withContext(Dispatchers.IO) {
        fetchCatalog(
            type,
            page,
        )
    }

    /**
     * The onCached callback is passed unchanged to fetchDetails.
     */
    override suspend fun loadDetails(onCached: (HomeCatalog) -> Unit) = withContext(Dispatchers.IO) { fetchDetails(onCached) }

    /**
     * Calls loadDetails with a no-op callback, so it returns whatever loadDetails returns.
     */
    override suspend fun loadGenres() = loadDetails { }

    override suspend fun loadSearch(query: String) = withContext(Dispatchers.IO) { searchCatalog(query) }

    override suspend fun loadRange(min: Int, max: Int) = withContext(Dispatchers.IO) { discoverPage(min, max) }

    override suspend fun loadSeasons(type: MediaKind, id: Int) = withContext(Dispatchers.IO) { showCredits(id, type) }

    override suspend fun loadArtwork(id: Int) = withContext(Dispatchers.IO) { movieImages(id) }

    override suspend fun loadRecommendations(type: MediaKind, id: Int) = withContext(Dispatchers.IO) { similarTitles(type, id) }

    override suspend fun loadTrendingPage(page: Int) = withContext(Dispatchers.IO) { fetchTrending(page) }

    override suspend fun loadCatalogPage(type: MediaKind, genre: Int?, sort: SortOrder, page: Int) = withContext(Dispatchers.IO) { fetchCatalogPage(type, genre, sort, page) }

    override suspend fun loadKidsPage(offset: Int) = withContext(Dispatchers.IO) { fetchKidsPage(offset) }

    /**
     * Unlike most loaders, this one does not switch to Dispatchers.IO, so cachedCollections runs
     * on the caller's dispatcher.
     */
    override suspend fun loadCollections() = coroutineScope { cachedCollections() }

    override suspend fun searchPage(query: String, page: Int): KidsCatalogPage = withContext(Dispatchers.IO) { searchPaged(query, page) }

    /**
     * Hands this repository and the query arguments to a new CertifiedDiscoverLoader and invokes
     * it in the IO-dispatcher scope.
     */
    override suspend fun discoverPage(kind: MediaKind, genreId: Int?, sort: SortOrder, page: Int): KidsCatalogPage =
        withContext(Dispatchers.IO) { CertifiedDiscoverLoader(page, kind, this@MovieRepository, sort, genreId).invoke(this) }

    /**
     * Calls loadFeed directly, without a dispatcher switch.
     */
    override suspend fun loadKidsCatalog(): HomeCatalog = loadFeed()

    /**
     * fetchJson sends every TMDB request through this loader, keyed by the normalized path.
     */
    private val inFlight = KeyedLoader()
    private val responseCache = ConcurrentHashMap<Any, Any>()
    internal val detailCache = ConcurrentHashMap<String, Mutex>()
    internal val showCache = ConcurrentHashMap<String, String>()

    /**
     * Volatile, so a newly assigned pair is visible to other threads.
     */
    @Volatile
    internal var collectionsCache: Pair<Long, List<CatalogItem>>? = null

    @Volatile
    internal var feedCache: Pair<Long, HomeCatalog>? = null

    // TMDB id -> (expiry time, TVmaze id)
    private val tvmazeIds = ConcurrentHashMap<Int, Pair<Long, Int?>>()

    /**
     * Read and written only inside synchronized(this) in tvmazeGet; its starting value of 0 makes
     * the first wait negative, so the first request never sleeps.
     */
    @Volatile
    private var lastTvmazeRequestAt = 0L

    internal fun fallbackSeasons(): List<SeasonInfo> = listOf(SeasonInfo(1, 1, 10, "Season 1", null))

    /**
     * Builds a fixed list of four movie items with absolute TMDB image URLs, as a new list on each
     * call.
     */
    internal fun fallbackMovies(): List<CatalogItem> = listOf(
        CatalogItem(
            id = 533535,
            type = MediaKind.MOVIE,
            title = "Deadpool & Wolverine",
            description = "A listless Wade Wilson toils away in civilian life with his days as the morally flexible mercenary behind him.",
            imageUrl = "https://image.tmdb.org/t/p/w500/8cdWjvZQUExUUTzyp4t6EDMubfO.jpg",
            backdropUrl = "https://image.tmdb.org/t/p/w1280/yDHYTfA3R0jFYba16jBB1jv82EU.jpg",
            rating = 7.7,
            year = "2024",
        ),
        CatalogItem(
            id = 1022789,
            type = MediaKind.MOVIE,
            title = "Inside Out 2",
            description = "Teenager Riley's mind headquarters is undergoing a sudden demolition to make room for new Emotions.",
            imageUrl = "https://image.tmdb.org/t/p/w500/vpnVM9B6NMmQpWeZvzLvDESb2QY.jpg",
            backdropUrl = "https://image.tmdb.org/t/p/w1280/stKGOm8wqGGOqRTkbHJUTpPuTEw.jpg",
            rating = 7.6,
            year = "2024",
        ),
        CatalogItem(
            id = 693134,
            type = MediaKind.MOVIE,
            title = "Dune: Part Two",
            description = "Follow the mythic journey of Paul Atreides as he unites with Chani and the Fremen while on a warpath of revenge.",
            imageUrl = "https://image.tmdb.org/t/p/w500/1pdfLvkbY9ohJlCjQH2CZjjYVvJ.jpg",
            backdropUrl = "https://image.tmdb.org/t/p/w1280/xOMo8BRK7PfcJv9JCnx7s520QIe.jpg",
            rating = 8.2,
            year = "2024",
        ),
        CatalogItem(
            id = 912649,
            type = MediaKind.MOVIE,
            title = "Venom: The Last Dance",
            description = "Eddie and Venom are on the run. Hunted by both of their worlds and with the net closing in, the duo are forced into a devastating decision.",
            imageUrl = "https://image.tmdb.org/t/p/w500/aos8VhOiKi3g9IQvPwfda7hoZno.jpg",
            backdropUrl = "https://image.tmdb.org/t/p/w1280/3V4kLQg0kSqPLctI5ziYWMEAZYF.jpg",
            rating = 6.8,
            year = "2024",
        ),
    )

    /**
     * Fixed list of four show items, built in the same way as fallbackMovies.
     */
    internal fun fallbackShows(): List<CatalogItem> = listOf(
        CatalogItem(
            id = 94605,
            type = MediaKind.SHOW,
            title = "Arcane",
            description = "Set in the utopian region of Piltover and the oppressed underground of Zaun, the story follows the origins of two iconic League champions.",
            imageUrl = "https://image.tmdb.org/t/p/w500/abf8tOzPuZ4eIAPEVvOdp9Sp1.jpg",
            backdropUrl = "https://image.tmdb.org/t/p/w1280/2rmK7mnchw9Xr3XdiTFSxTT0Yqi.jpg",
            rating = 8.8,
            year = "2021",
        ),
        CatalogItem(
            id = 1399,
            type = MediaKind.SHOW,
            title = "Game of Thrones",
            description = "Seven noble families fight for control of the mythical land of Westeros. Friction between the houses leads to full-scale war.",
            imageUrl = "https://image.tmdb.org/t/p/w500/1XS1oqL89opfnbLl8WnZY1O1uJx.jpg",
            backdropUrl = "https://image.tmdb.org/t/p/w1280/2OMB0ynKlyIenMJWI2Dy9IWT4c.jpg",
            rating = 8.4,
            year = "2011",
        ),
        CatalogItem(
            id = 66732,
            type = MediaKind.SHOW,
            title = "Stranger Things",
            description = "When a young boy vanishes, a small town uncovers a mystery involving secret experiments, terrifying supernatural forces and one strange little girl.",
            imageUrl = "https://image.tmdb.org/t/p/w500/49WJfeN0moxb9IPfGn8AIqMGskD.jpg",
            backdropUrl = "https://image.tmdb.org/t/p/w1280/56v2KjBlU4XaOv9rVYEQypROD7P.jpg",
            rating = 8.6,
            year = "2016",
        ),
        CatalogItem(
            id = 100088,
            type = MediaKind.SHOW,
            title = "The Last of Us",
            description = "Twenty years after modern civilization has been destroyed, Joel is hired to smuggle Ellie out of an oppressive quarantine zone.",
            imageUrl = "https://image.tmdb.org/t/p/w500/uKvVjHNqB5VmOrdxqAt2V7JMr8P.jpg",
            backdropUrl = "https://image.tmdb.org/t/p/w1280/uDgy6hyPd82kOHh6I95FLtLnj6p.jpg",
            rating = 8.6,
            year = "2023",
        ),
    )

    /**
     * A failed fetch or a response with no results array gives an empty list, and items that
     * parseMedia rejects are dropped.
     */
    internal suspend fun fetchMediaList(path: String, fallbackKind: MediaKind): List<CatalogItem> {
        val results = fetchJson(path)?.optJSONArray("results") ?: return emptyList()
        return (0 until results.length()).mapNotNull { index ->
            val obj = results.optJSONObject(index) ?: return@mapNotNull null
            val mediaType = obj.optString("media_type")
            // The checks run in order, so a path containing "/tv" marks every item as a show even
            // when its media_type is "movie". With a path such as "/trending/all/day", media_type
            // decides, then the presence of a name field, then fallbackKind.
            val kind = when {
                mediaType == "tv" || path.contains("/tv") -> MediaKind.SHOW
                mediaType == "movie" || path.contains("/movie") -> MediaKind.MOVIE
                obj.has("name") -> MediaKind.SHOW
                else -> fallbackKind
            }
            parseMedia(obj, kind)
        }
    }

    /**
     * Copies TVmaze episode fields one to one; summary becomes the overview and imageUrl becomes
     * the still URL.
     */
    internal fun toEpisodeInfo(episode: TvmazeEpisode) = EpisodeInfo(
        id = episode.id,
        seasonNumber = episode.season,
        episodeNumber = episode.number,
        name = episode.name,
        overview = episode.summary,
        airDate = episode.airDate,
        airTime = episode.airTime,
        airStamp = episode.airStamp,
        timezone = episode.timezone,
        stillUrl = episode.imageUrl,
    )

    /**
     * Order: check the six-hour list cache, resolve the TVmaze id, fetch the show for its
     * timezone, then fetch its episodes. Any failure on the way returns an empty list without
     * caching it, so the next call tries again. A successful but empty list is cached.
     */
    internal suspend fun tvmazeEpisodes(tmdbId: Int): List<TvmazeEpisode> {
        episodeLists[tmdbId]?.let { if (it.first > System.currentTimeMillis()) return it.second }
        val tvmazeId = tvmazeIdFor(tmdbId) ?: return emptyList()
        val show = tvmazeGet("/shows/$tvmazeId") as? JSONObject ?: return emptyList()
        // The web channel's country timezone wins over the network's, and a blank value counts as
        // missing; the single result is attached to every episode of the show.
        val timezone = show.optJSONObject("webChannel")?.optJSONObject("country")?.optString("timezone")?.ifBlank { null }
            ?: show.optJSONObject("network")?.optJSONObject("country")?.optString("timezone")?.ifBlank { null }
        val episodes = tvmazeGet("/shows/$tvmazeId/episodes") as? JSONArray ?: return emptyList()
        val list = (0 until episodes.length()).mapNotNull { index ->
            val episode = episodes.optJSONObject(index) ?: return@mapNotNull null
            val number = episode.optInt("number", 0)
            val season = episode.optInt("season", 0)
            // Episodes with a missing or zero season or number, such as specials, are left out.
            if (number <= 0 || season <= 0) return@mapNotNull null
            val image = episode.optJSONObject("image")
            // Without an id, the episode's array index serves as its id.
            val id = episode.optInt("id", index)
            // JSON null can come back from optString as the text "null", so that text is treated
            // as absent here and in the fields below.
            val name = episode.optString("name").takeUnless { it == "null" } ?: ""
            // Summaries come as HTML; strip tags and collapse whitespace
            val summary = (episode.optString("summary").takeUnless { it == "null" } ?: "")
                .replace(Regex("<[^>]*>"), " ")
                .replace(Regex("\\s+"), " ")
                .trim()
            // For example, a summary of "<p>Hi <b>there</b></p>" becomes "Hi there". Blank or null
            // air fields are stored as null rather than as empty strings.
            val airDate = episode.optString("airdate").takeUnless { it.isBlank() || it == "null" }
            val airTime = episode.optString("airtime").takeUnless { it.isBlank() || it == "null" }
            val airStamp = episode.optString("airstamp").takeUnless { it.isBlank() || it == "null" }
            // Prefers the original-size image over the medium one.
            val imageUrl = image?.optString("original")?.ifBlank { null }
                ?: image?.optString("medium")?.ifBlank { null }
            TvmazeEpisode(id, season, number, name, summary, airDate, airTime, airStamp, imageUrl, timezone)
        }
        // Episode lists are kept for six hours
        episodeLists[tmdbId] = Pair(System.currentTimeMillis() + 21_600_000L, list)
        return list
    }

    /**
     * Genres come either from genre_ids, a list of plain numbers, or from genres, a list of
     * objects with an id. For example, 18 and {"id":18} both give 18, while entries whose id is
     * missing or not positive are skipped.
     */
    fun parseMedia(obj: JSONObject, kind: MediaKind): CatalogItem? {
        val ids = mutableListOf<Int>()
        val idArray = obj.optJSONArray("genre_ids") ?: obj.optJSONArray("genres")
        if (idArray != null) for (j in 0 until idArray.length()) {
            val entry = idArray.opt(j)
            val genreId = (entry as? JSONObject)?.optInt("id", 0) ?: idArray.optInt(j)
            if (genreId > 0) ids += genreId
        }
        // EXCLUDE TMDB's Talk genre
        if (kind == MediaKind.SHOW && ids.contains(10767)) return null
        // The talk-genre check applies to shows only; a movie with that genre is kept.
        val movie = kind == MediaKind.MOVIE
        // Falls back to the other title key when the preferred one is blank, for example name for
        // a movie without a title.
        val title = obj.optString(if (movie) "title" else "name").ifBlank {
            obj.optString(if (movie) "name" else "title")
        }
        // The isNull check catches JSON null, which optString may return as text; a path such as
        // "/x.jpg" becomes imageBaseUrl followed by "/x.jpg".
        val poster = obj.optString("poster_path").let { if (it.isBlank() || obj.isNull("poster_path")) null else it }?.let { "$imageBaseUrl$it" }
        val backdrop = obj.optString("backdrop_path").let { if (it.isBlank() || obj.isNull("backdrop_path")) null else it }?.let { "https://image.tmdb.org/t/p/w1280$it" }
        // A missing date gives an empty year and a null releaseDate, and a missing vote_average
        // gives a rating of 0.0.
        return CatalogItem(
            id = obj.optInt("id"),
            type = kind,
            title = title,
            description = obj.optString("overview"),
            imageUrl = poster,
            backdropUrl = backdrop,
            rating = obj.optDouble("vote_average", 0.0),
            year = obj.optString(if (movie) "release_date" else "first_air_date").take(4),
            genreIds = ids,
            isAdult = obj.optBoolean("adult", false),
            releaseDate = obj.optString(if (movie) "release_date" else "first_air_date").ifBlank { null },
        )
    }

    /**
     * Removing a trailing "?page=1" makes "/movie/popular?page=1" and "/movie/popular" share one
     * key and one request. A null body gives null, while a body that is not a JSON object makes
     * the JSONObject constructor throw.
     */
    suspend fun fetchJson(path: String): JSONObject? {
        val key = path.removeSuffix("?page=1")
        val body: String? = inFlight.load(key) { requestTmdb(key) }
        return body?.let(::JSONObject)
    }

    // Spaces TVmaze requests at least 600 ms apart and retries once on 429 or 5xx
    fun tvmazeGet(path: String): Any? {
        val url = "https://api.tvmaze.com$path"
        return try {
            // Holding the instance lock while sleeping puts all threads on one schedule. For
            // example, if the last request started 200 ms ago, this call sleeps 400 ms while later
            // callers wait for the lock. Only the first attempt updates the timestamp; the retry
            // does not.
            synchronized(this) {
                val wait = 600L - (System.currentTimeMillis() - lastTvmazeRequestAt)
                if (wait > 0L) Thread.sleep(wait)
                lastTvmazeRequestAt = System.currentTimeMillis()
            }
            var (code, body) = httpGet(url)
            // One retry only; its status and body replace the first response whatever they are.
            if (code == 429 || code >= 500) {
                Thread.sleep(1500L)
                val retry = httpGet(url)
                code = retry.first
                body = retry.second
            }
            // nextValue yields a JSONObject or JSONArray, which callers cast. A non-2xx status, a
            // blank body, a timeout or any other exception gives null.
            if (code in 200 until 300 && !body.isNullOrBlank()) JSONTokener(body).nextValue() else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Resolution order: cached entry, IMDb lookup, TheTVDB lookup, then title search. Both TMDB
     * fetches run on every cache miss, but the details are used only by the title search.
     */
    suspend fun tvmazeIdFor(tmdbId: Int): Int? {
        tvmazeIds[tmdbId]?.let { if (it.first > System.currentTimeMillis()) return it.second }
        val details = fetchJson("/tv/$tmdbId")
        val externalIds = fetchJson("/tv/$tmdbId/external_ids")
        // Only an IMDb id starting with "tt" and a positive TVDB id are used.
        val imdbId = externalIds?.optString("imdb_id")?.takeIf { it.startsWith("tt") }
        val tvdbId = externalIds?.optInt("tvdb_id", 0)?.takeIf { it > 0 }
        var tvmazeId = imdbId?.let {
            (tvmazeGet("/lookup/shows?imdb=$it") as? JSONObject)?.optInt("id", 0)?.takeIf { id -> id > 0 }
        }
        if (tvmazeId == null && tvdbId != null) {
            tvmazeId = (tvmazeGet("/lookup/shows?thetvdb=$tvdbId") as? JSONObject)?.optInt("id", 0)?.takeIf { it > 0 }
        }
        // Last resort: a title search, accepted only when exactly one show matches name and premiere year
        if (tvmazeId == null && details != null) {
            val name = details.optString("name").ifBlank { details.optString("original_name") }
            val year = details.optString("first_air_date").take(4)
            if (name.isNotBlank() && year.length == 4) {
                val results = tvmazeGet("/search/shows?q=" + URLEncoder.encode(name, "UTF-8")) as? JSONArray
                val matches = (0 until (results?.length() ?: 0)).mapNotNull { index ->
                    val show = results?.optJSONObject(index)?.optJSONObject("show") ?: return@mapNotNull null
                    val showName = show.optString("name").trim()
                    val premiered = show.optString("premiered").take(4)
                    // Names match after normalizeTitle, so "Café Noir!" and "cafe noir" both
                    // become "cafe noir"; the premiere year must also equal the first four
                    // characters of first_air_date.
                    if (normalizeTitle(showName) == normalizeTitle(name) && premiered == year) {
                        show.optInt("id").takeIf { it > 0 }
                    } else {
                        null
                    }
                }
                // With zero or several matches the id stays null.
                if (matches.size == 1) tvmazeId = matches.first()
            }
        }
        // Found ids are kept for 30 days, misses for one day
        val ttl = if (tvmazeId != null) 2_592_000_000L else 86_400_000L
        // A null id is cached too, so a failed lookup is not repeated until its one-day expiry
        // passes.
        tvmazeIds[tmdbId] = Pair(System.currentTimeMillis() + ttl, tvmazeId)
        return tvmazeId
    }

    // TMDB id -> (expiry time, TVmaze episodes)
    private val episodeLists = ConcurrentHashMap<Int, Pair<Long, List<TvmazeEpisode>>>()

    companion object {
        // JvmField exposes these sets as plain static fields to Java callers.
        @JvmField
        val recBenignIds = setOf(12, 14, 16, 35, 10751, 99)

        @JvmField
        val recTvCarveOutIds = setOf(16, 35, 99, 10759, 10762, 10764, 10765, 10751)

        // Lowercase ASCII form of a title without accents or punctuation, for comparing names
        @JvmStatic
        fun normalizeTitle(value: String): String =
            Normalizer.normalize(value, Normalizer.Form.NFKD)
                .replace(Regex("\\p{M}+"), "")
                .lowercase(Locale.ROOT)
                .replace(Regex("[^a-z0-9]+"), " ")
                .trim()

        // Returns the status code and, for 2xx responses, the body
        @JvmStatic
        fun httpGet(url: String): Pair<Int, String?> {
            // Each call opens and closes its own connection, with 8-second connect and read
            // timeouts.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 8000
            connection.readTimeout = 8000
            connection.instanceFollowRedirects = true
            connection.setRequestProperty("Accept", "application/json")
            try {
                // Exceptions from connecting or reading propagate to the caller; tvmazeGet catches
                // them.
                val code = connection.responseCode
                // For non-2xx responses the error stream is not read and the body is null.
                val stream = if (code in 200 until 300) connection.inputStream else null
                val body = stream?.let {
                    // Reads the whole response as UTF-8 text.
                    BufferedReader(InputStreamReader(it, Charsets.UTF_8), 8192).use { reader -> reader.readText() }
                }
                return Pair(code, body)
            } finally {
                // Disconnects in finally, so the connection is released on both success and
                // exception.
                connection.disconnect()
            }
        }
    }
}
