package app.catalog

import app.model.CatalogItem

/**
 * The remote catalog calls that the kids branches of [SearchRepository] page through; Kotlin code
 * names it GenreSource (callers) and RemoteMediaSource (the TMDB source that implements it).
 */
interface CatalogApi {
    /** One page of `/search/multi` results, without adult titles. */
    suspend fun searchPage(query: String, page: Int): KidsCatalogPage

    /** One page of certified (kid-rated) discover results for a genre (or pseudo-genre) and sort. */
    suspend fun discoverPage(kind: app.model.MediaKind, genreId: Int?, sort: SortOrder, page: Int): KidsCatalogPage

    /** The kids home catalog (popular certified movies and shows). */
    suspend fun loadKidsCatalog(): HomeCatalog
}

typealias GenreSource = CatalogApi

typealias RemoteMediaSource = CatalogApi

/** Marks a catalog source that can look up a title's US content rating (kids checks). */
interface SessionSourceImpl

/** The profile-filtering facade is what the details screen calls the catalog repository. */
typealias CatalogRepository = SearchRepository

/** The "Top Cast" list of a title. */
suspend fun SearchRepository.loadCast(movie: CatalogItem) = loadRecommendations(movie.kind, movie.id)

fun HomeCatalog(
    trending: List<CatalogItem> = emptyList(),
    trendingShows: List<CatalogItem> = emptyList(),
    movies: List<CatalogItem> = emptyList(),
    shows: List<CatalogItem> = emptyList(),
    topRatedMovies: List<CatalogItem> = emptyList(),
    topRatedShows: List<CatalogItem> = emptyList(),
    anime: List<CatalogItem> = emptyList(),
    kids: List<CatalogItem> = emptyList(),
    kidsMovies: List<CatalogItem> = emptyList(),
    kidsShows: List<CatalogItem> = emptyList(),
    nowInTheatres: List<CatalogItem> = emptyList(),
    collections: Map<String, List<CatalogItem>> = emptyMap(),
): HomeCatalog = HomeCatalog.create(
    trending, trendingShows, movies, shows, topRatedMovies, topRatedShows, anime, kids, kidsMovies, kidsShows,
    nowInTheatres, collections,
)

fun KidsCatalogPage(totalPages: Int, items: List<CatalogItem>): KidsCatalogPage = JavaKidsCatalogPage(totalPages, items)

private typealias JavaKidsCatalogPage = KidsCatalogPage
