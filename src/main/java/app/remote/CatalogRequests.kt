package app.remote

import app.catalog.HomeCatalog
import app.catalog.KidsCatalogPage
import app.catalog.SortOrder
import app.model.CastMember
import app.model.CatalogItem
import app.model.EpisodeInfo
import app.model.MediaKind
import app.model.SeasonInfo
import download.DownloadFilter

import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject

// The helpers MovieRepository and the row/fetcher files call by names that had no body, each
// handing on to the body that does the work (see the map of the catalog jobs, §0).

typealias Media = CatalogItem

typealias MediaItem = CatalogItem

// ---- TMDB requests ----

/** The full TMDB URL of an API path ("/movie/popular?page=2"), with the configured key if any. */
internal fun MovieRepository.buildCatalogUrl(path: String): String = TmdbSettings.url(path)

/**
 * GETs a TMDB path: 12 s timeouts, redirects not followed, Accept JSON. Returns the body when the
 * answer is 2xx and a JSON object, otherwise null (also on network errors).
 */
internal fun MovieRepository.requestTmdb(path: String): String? = try {
    val connection = URL(buildCatalogUrl(path)).openConnection() as HttpURLConnection
    connection.requestMethod = "GET"
    connection.connectTimeout = 12000
    connection.readTimeout = 12000
    connection.instanceFollowRedirects = false
    connection.setRequestProperty("Accept", "application/json")
    try {
        if (connection.responseCode !in 200..299) {
            null
        } else {
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            JSONObject(body).toString()
        }
    } finally {
        connection.disconnect()
    }
} catch (e: Exception) {
    null
}

internal suspend fun MovieRepository.requestJson(path: String): JSONObject? = fetchJson(path)

internal suspend fun MovieRepository.searchMedia(query: String, kindOverride: MediaKind): List<CatalogItem> =
    fetchMediaList(query, kindOverride)

internal fun String.joinUrl(path: String): String = trimEnd('/') + "/" + path.trimStart('/')

// ---- CatalogSource bodies (names used in MovieRepository's overrides) ----

/** Details of one title with its US certification. */
internal suspend fun MovieRepository.fetchCatalog(kind: MediaKind, id: Int): CatalogItem? = fetchDetails(id, kind)

internal suspend fun MovieRepository.searchCatalog(query: String): List<CatalogItem> = searchMulti(query)

/** The episodes of one season (TMDB merged with TVmaze). */
internal suspend fun MovieRepository.discoverPage(showId: Int, season: Int): List<EpisodeInfo> =
    fetchSeasonEpisodes(showId, season)

/** Related titles ("Related movies & shows"). */
internal suspend fun MovieRepository.showCredits(id: Int, kind: MediaKind): List<CatalogItem> = filterRelatedTitles(kind, id)

/** The next episode to air. */
internal suspend fun MovieRepository.movieImages(showId: Int): EpisodeInfo? = findNextEpisode(showId)

/** The "Top Cast" list. */
internal suspend fun MovieRepository.similarTitles(kind: MediaKind, id: Int): List<CastMember> = fetchCast(id, kind)

/** The seasons of a show. */
internal suspend fun MovieRepository.fetchTrending(showId: Int): List<SeasonInfo> = SeasonLoader(this, showId).load()

internal suspend fun MovieRepository.fetchEpisodes(tmdbId: Int): List<TvmazeEpisode> = tvmazeEpisodes(tmdbId)

internal fun MovieRepository.mapEpisode(episode: TvmazeEpisode): EpisodeInfo = toEpisodeInfo(episode)

internal fun MovieRepository.sampleSeasons(): List<SeasonInfo> = fallbackSeasons()

/** Browse grid: one discover page for a genre (or curated pseudo-genre -1..-5) and sort. */
internal suspend fun MovieRepository.fetchCatalogPage(kind: MediaKind, genreId: Int?, sort: SortOrder, page: Int): List<CatalogItem> =
    fetchDiscoverPage(kind, genreId, sort, page, certified = false).items

/** Discover with a US certification cap (PG for movies, TV-PG for shows): the kids pages. */
class CertifiedDiscoverLoader(
    private val page: Int,
    private val kind: MediaKind,
    private val repository: MovieRepository,
    private val sort: SortOrder,
    private val genreId: Int?,
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): KidsCatalogPage =
        repository.fetchDiscoverPage(kind, genreId, sort, page, certified = true)
}

/**
 * The discover path. Pseudo-genres: -1 Korean dramas, -2 true crime (crime documentaries),
 * -3 Bollywood (Hindi-language), -4 short films (runtime up to 40 min), -5 based on a true story
 * (TMDB keyword 9672).
 */
internal fun discoverPath(kind: MediaKind, genreId: Int?, sort: SortOrder, page: Int, certified: Boolean): String {
    val movie = kind == MediaKind.MOVIE
    val path = StringBuilder(if (movie) "/discover/movie" else "/discover/tv").append("?include_adult=false")
    if (certified) path.append("&certification_country=US&certification.lte=").append(if (movie) "PG" else "TV-PG")
    when (genreId) {
        null -> Unit
        -1 -> path.append("&with_original_language=ko").append(if (movie) "" else "&with_genres=18")
        -2 -> path.append("&with_genres=80,99")
        -3 -> path.append("&with_original_language=hi")
        -4 -> path.append("&with_runtime.lte=40")
        -5 -> path.append("&with_keywords=9672")
        else -> path.append("&with_genres=").append(genreId)
    }
    val dateField = if (movie) "primary_release_date" else "first_air_date"
    when (sort) {
        SortOrder.POPULAR -> path.append("&sort_by=popularity.desc")
        SortOrder.TOP_RATED -> path.append("&sort_by=vote_average.desc&vote_count.gte=200")
        SortOrder.NEWEST -> path.append("&sort_by=").append(dateField).append(".desc&")
            .append(dateField).append(".lte=").append(LocalDate.now())
    }
    return path.append("&page=").append(page.coerceIn(1, 500)).toString()
}

internal suspend fun MovieRepository.fetchDiscoverPage(
    kind: MediaKind,
    genreId: Int?,
    sort: SortOrder,
    page: Int,
    certified: Boolean,
): KidsCatalogPage {
    val body = fetchJson(discoverPath(kind, genreId, sort, page, certified)) ?: return KidsCatalogPage(0, emptyList())
    val results = body.optJSONArray("results")
    val items = (0 until (results?.length() ?: 0)).mapNotNull { index ->
        results?.optJSONObject(index)?.let { parseMedia(it, kind) }
    }
    return KidsCatalogPage(body.optInt("total_pages", 1).coerceIn(1, 500), items)
}

/**
 * The titles an actor played in (`/person/{id}/combined_credits`), most popular first, without adult
 * titles; each carries the character played in actorCharacter.
 */
internal suspend fun MovieRepository.fetchKidsPage(personId: Int): List<CatalogItem> {
    val cast = fetchJson("/person/$personId/combined_credits")?.optJSONArray("cast") ?: return emptyList()
    val seen = HashSet<String>()
    return (0 until cast.length()).mapNotNull { index -> cast.optJSONObject(index) }
        .sortedByDescending { it.optDouble("popularity", 0.0) }
        .mapNotNull { obj ->
            val kind = when (obj.optString("media_type")) {
                "movie" -> MediaKind.MOVIE
                "tv" -> MediaKind.SHOW
                else -> return@mapNotNull null
            }
            val item = parseMedia(obj, kind) ?: return@mapNotNull null
            if (item.adult || !seen.add("$kind:${item.id}")) return@mapNotNull null
            item.copy(actorCharacter = obj.optString("character").trim().ifBlank { null })
        }
}

/** "Now in theatres" (`/movie/now_playing`, 20 titles), kept for 30 minutes once non-empty. */
internal suspend fun MovieRepository.cachedCollections(): List<CatalogItem> {
    collectionsCache?.let { (expiry, items) -> if (expiry > System.currentTimeMillis()) return items }
    val items = searchMedia("/movie/now_playing", MediaKind.MOVIE).take(20)
    if (items.isNotEmpty()) collectionsCache = Pair(System.currentTimeMillis() + 1_800_000L, items)
    return items
}

internal suspend fun MovieRepository.loadHomeSources(): Pair<List<CatalogItem>, List<CatalogItem>> =
    coroutineScope { ParallelFetchPair(this@loadHomeSources).invoke(this) }

// ---- Home rows ----

/** The home rows: [HomeDataLoader] runs [HomeContentLoader], which publishes each finished row through [onCached]. */
internal suspend fun MovieRepository.fetchDetails(onCached: (HomeCatalog) -> Unit): HomeCatalog =
    HomeDataLoader(this, onCached).invoke()

/** The built-in titles HomeContentLoader puts in an empty row: the movies, and the shows as the alternate. */
internal fun MovieRepository.fallbackItems(): List<CatalogItem> = fallbackMovies()

internal fun MovieRepository.alternateFallbackItems(): List<CatalogItem> = fallbackShows()

/** What the home row files call a loaded title. */
typealias HomeMovie = CatalogItem

/** One finished home list: 1 popular movies, 2 popular shows, 3 trending movies, 4 trending shows. */
class HomeSource(val id: Int, val items: List<CatalogItem>) {
    /** The catalog with [titles] in this list's row (DownloadFilter kinds 1 to 4). */
    fun applyTo(catalog: HomeCatalog, titles: List<CatalogItem>): HomeCatalog = DownloadFilter(id, titles).b(catalog) as HomeCatalog
}

/** Hands a row file's finished list to its listener. */
internal fun HomeContentLoader.Companion.run(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    onSourceResult: (HomeSource, List<HomeMovie>, String?) -> Unit,
    @Suppress("UNUSED_PARAMETER") onError: (String) -> Unit,
    source: HomeSource,
) = onSourceResult(source, source.items, null)

/** The listener of a progressive row: publishes the row into the shared catalog under the loader's lock. */
internal fun HomeContentLoader.Companion.rowListener(
    scope: CoroutineScope,
    mutex: Mutex,
    current: Ref.ObjectRef<HomeCatalog>,
    callback: (HomeCatalog) -> Unit,
): (HomeSource, List<HomeMovie>, String?) -> Unit = { source, titles, _ ->
    scope.launch { HomeContentLoader.publish(mutex, current, callback) { source.applyTo(it, titles) } }
}

/**
 * The catalog under HomeContentLoader's names: featured is the trending row, now playing (scienceFiction)
 * the cinema row, top-rated movies (horror) and shows (family), the kids shows (nowTv) and movies
 * (familyMovies); the trending movies are in featured. The shape has no combined kids row.
 */
fun HomeCatalog(
    popularMovies: List<CatalogItem>,
    popularShows: List<CatalogItem>,
    anime: List<CatalogItem>,
    scienceFiction: List<CatalogItem>,
    horror: List<CatalogItem>,
    family: List<CatalogItem>,
    nowTv: List<CatalogItem>,
    featured: List<CatalogItem>,
    @Suppress("UNUSED_PARAMETER") trendingMovies: List<CatalogItem>,
    trendingShows: List<CatalogItem>,
    familyMovies: List<CatalogItem>,
    categoryGenres: Map<String, List<CatalogItem>>,
): HomeCatalog = HomeCatalog.create(
    featured, trendingShows, popularMovies, popularShows, horror, family, anime, emptyList<CatalogItem>(), familyMovies, nowTv,
    scienceFiction, categoryGenres,
)

internal fun HomeCatalog.with(
    trending: List<CatalogItem> = this.trending,
    trendingShows: List<CatalogItem> = this.trendingShows,
    movies: List<CatalogItem> = this.movies,
    shows: List<CatalogItem> = this.shows,
    topRatedMovies: List<CatalogItem> = this.topRatedMovies,
    topRatedShows: List<CatalogItem> = this.topRatedShows,
    anime: List<CatalogItem> = this.anime,
    kids: List<CatalogItem> = this.kids,
    kidsMovies: List<CatalogItem> = this.kidsMovies,
    kidsShows: List<CatalogItem> = this.kidsShows,
    nowInTheatres: List<CatalogItem> = this.nowInTheatres,
    collections: Map<String, List<CatalogItem>> = this.collections,
): HomeCatalog = HomeCatalog.create(
    trending, trendingShows, movies, shows, topRatedMovies, topRatedShows, anime, kids, kidsMovies, kidsShows,
    nowInTheatres, collections,
)
