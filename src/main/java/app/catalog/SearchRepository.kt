/*
 * Wraps a CatalogSource and runs most returned item lists through ContentRatingFilter for the
 * household profile. A kids profile whose source is a GenreSource gets search and catalog pages
 * built from several remote pages, each filtered, then deduplicated by kind and id and cached with
 * an expiry time. Other profiles get the source's result filtered as it is. loadDetails and
 * loadGenres hand off to each other depending on the profile kind.
 */
package app.catalog

import app.household.HouseholdProfile
import app.model.CatalogItem
import app.model.MediaKind
import app.profile.ContentRatingFilter
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Decorates the underlying source, filtering content against the active profile's settings.
 * For kids profiles, search and catalog pages are merged from several remote pages (up to 20 items)
 * and cached for ten minutes.
 */
class SearchRepository(
    @JvmField val source: CatalogSource,
    @JvmField val householdProfile: HouseholdProfile,
) : CatalogSource {

    /**
     * Caps concurrent filterAllowedAsync calls on this repository at six.
     */
    private val throttle = Semaphore(6)
    /**
     * Keyed by "kind:genreId:sortOrder:page"; each value pairs an expiry time in epoch
     * milliseconds with the merged list from loadCatalogPage.
     */
    private val resultCache = ConcurrentHashMap<String, Pair<Long, List<CatalogItem>>>()
    /**
     * Keyed by the trimmed, lower-cased query. Expired entries stay until overwritten or cleared.
     */
    private val queryCache = ConcurrentHashMap<String, Pair<Long, List<CatalogItem>>>()

    // Next page to fetch for each catalog key, so later pages continue where the previous one stopped.
    private val totalPages = ConcurrentHashMap<String, Int>()

    /**
     * Returns null both when the source has no item and when the item is not allowed for the
     * profile.
     */
    override suspend fun loadPage(kind: MediaKind, page: Int): CatalogItem? {
        val result = source.loadPage(kind, page) ?: return null
        return filterAllowedAsync(listOf(result)).firstOrNull()
    }

    /**
     * For kids profiles, onCached gets the same catalog that is returned. It is called once,
     * before returning. For other profiles, both the cached and the final catalogs are filtered.
     */
    override suspend fun loadDetails(onCached: (HomeCatalog) -> Unit): HomeCatalog {
        if (householdProfile.isKidsProfile) {
            val result = loadGenres()
            onCached(result)
            return result
        }
        val detailResult = source.loadDetails { onCached(filterResult(it)) }
        return filterResult(detailResult)
    }

    override suspend fun loadGenres(): HomeCatalog {
        // Cannot loop with loadDetails, because each method only delegates to the other under the
        // opposite profile check.
        if (!householdProfile.isKidsProfile) return loadDetails { }
        val catalog = (source as? GenreSource)?.loadKidsCatalog() ?: source.loadGenres()
        val movieCandidates = ArrayList<CatalogItem>()
        val usedMovies = HashSet<String>()
        // Keys include the kind, so the first occurrence of each kind:id pair wins. Items from
        // kidsMovies come before movies taken from the kids list.
        for (item in catalog.kidsMovies + catalog.kids.filter { it.kind == MediaKind.MOVIE }) {
            if (usedMovies.add("${item.kind}:${item.id}")) {
                movieCandidates.add(item)
            }
        }
        val movies = filterAllowedAsync(movieCandidates)
        val showCandidates = ArrayList<CatalogItem>()
        val usedShows = HashSet<String>()
        for (item in catalog.kidsShows + catalog.kids.filter { it.kind == MediaKind.SHOW }) {
            if (usedShows.add("${item.kind}:${item.id}")) {
                showCandidates.add(item)
            }
        }
        val shows = filterAllowedAsync(showCandidates)
        val allItems = ArrayList<CatalogItem>()
        val usedAll = HashSet<String>()
        // Unions the already filtered movie and show lists. A movie and a show with the same id
        // both stay because their keys differ.
        for (item in movies + shows) {
            if (usedAll.add("${item.kind}:${item.id}")) {
                allItems.add(item)
            }
        }
        // Trending, movies and kids lists share the same filtered lists. nowInTheatres and
        // collections take HomeCatalog's defaults.
        return HomeCatalog(
            trending = movies,
            trendingShows = shows,
            movies = movies,
            shows = shows,
            topRatedMovies = movies.sortedByDescending { it.rating },
            topRatedShows = shows.sortedByDescending { it.rating },
            anime = allItems.filter { 16 in it.genreIds },
            kids = allItems,
            kidsMovies = movies,
            kidsShows = shows
        )
    }

    override suspend fun loadSearch(query: String): List<CatalogItem> {
        if (!householdProfile.isKidsProfile) return filterAllowedAsync(source.loadSearch(query))
        // Without a GenreSource, a kids search is a single filtered call and is not cached.
        val remote = source as? GenreSource ?: return filterAllowedAsync(source.loadSearch(query))

        // Only the cache key is normalized, and the remote search gets the original query. So "Cat
        // " and "cat" share an entry.
        val normalizedQuery = query.trim().lowercase(Locale.ROOT)
        val cacheEntry = this.queryCache[normalizedQuery]
        if (cacheEntry != null && cacheEntry.first > System.currentTimeMillis()) return cacheEntry.second

        val merged = LinkedHashMap<String, CatalogItem>()
        var page = 1
        var total = 1
        // total starts at 1, so page 1 is always fetched. The size check happens before each
        // fetch, so the result can pass 20: for example, 15 items after page 1 plus 10 new items
        // from page 2 returns 25.
        while (page <= total && page <= 3 && merged.size < 20) {
            val result = remote.searchPage(query, page)
            total = result.totalPages
            for (item in filterAllowedAsync(result.items)) {
                val key = "${item.kind}:${item.id}"
                // The first copy wins, and LinkedHashMap keeps the order of the remote pages.
                merged.putIfAbsent(key, item)
            }
            page++
        }

        val params = merged.values.toList()
        // When the cache holds over 100 entries, it is emptied completely rather than evicting
        // single entries.
        if (queryCache.size > 100) {
            queryCache.clear()
        }
        // 600000 ms is ten minutes from now.
        queryCache[normalizedQuery] = Pair(System.currentTimeMillis() + 600000L, params)
        return params
    }

    /**
     * The range, artwork, recommendations and trending calls pass through unfiltered.
     */
    override suspend fun loadRange(start: Int, end: Int) = source.loadRange(start, end)

    override suspend fun loadSeasons(kind: MediaKind, id: Int): List<CatalogItem> =
        filterAllowedAsync(source.loadSeasons(kind, id))

    override suspend fun loadArtwork(id: Int) = source.loadArtwork(id)

    override suspend fun loadRecommendations(kind: MediaKind, id: Int) =
        source.loadRecommendations(kind, id)

    override suspend fun loadTrendingPage(page: Int) = source.loadTrendingPage(page)

    override suspend fun loadCatalogPage(
        kind: MediaKind,
        genreId: Int?,
        sortOrder: SortOrder,
        page: Int
    ): List<CatalogItem> {
        val remote = if (householdProfile.isKidsProfile) source as? GenreSource else null
        if (remote == null) {
            return filterAllowedAsync(source.loadCatalogPage(kind, genreId, sortOrder, page))
        }
        val cacheKey = "${kind}:${genreId}:${sortOrder}"
        val pageKey = "$cacheKey:${page}"
        val cacheEntry = this.resultCache[pageKey]
        if (cacheEntry != null && cacheEntry.first > System.currentTimeMillis()) return cacheEntry.second

        val merged = LinkedHashMap<String, CatalogItem>()
        // For page > 1, the fetch resumes at the remote page recorded by the last call for this
        // key. If page 1 fetched remote pages 1–2 and stored 3, page 2 starts at remote page 3.
        // total starts equal to currentPage, so at least one fetch happens.
        var currentPage = if (page > 1) this.totalPages[cacheKey] ?: 1 else 1
        var total = currentPage
        var attempts = 0
        // Stops after four remote fetches, past the reported total, or once 20 or more items are
        // merged.
        while (attempts < 4 && currentPage <= total && merged.size < 20) {
            val result = remote.discoverPage(kind, genreId, sortOrder, currentPage)
            total = result.totalPages
            for (item in filterAllowedAsync(result.items)) {
                val key = "${item.kind}:${item.id}"
                merged.putIfAbsent(key, item)
            }
            currentPage++
            attempts++
        }

        // Stored even when it is past the remote total. The key excludes the page, so every
        // requested page number continues this shared counter.
        this.totalPages[cacheKey] = currentPage
        val params = merged.values.toList()
        if (this.resultCache.size > 100) {
            this.resultCache.clear()
        }
        this.resultCache[pageKey] = Pair(System.currentTimeMillis() + 600000L, params)
        return params
    }

    override suspend fun loadKidsPage(page: Int): List<CatalogItem> =
        filterAllowedAsync(source.loadKidsPage(page))

    override suspend fun loadCollections(): List<CatalogItem> =
        filterAllowedAsync(source.loadCollections())

    /**
     * filterAllowed itself does not suspend. The permit only limits how many filters run at once.
     */
    suspend fun filterAllowedAsync(items: List<CatalogItem>): List<CatalogItem> = coroutineScope {
        throttle.withPermit { filterAllowed(items) }
    }

    private fun filterAllowed(items: List<CatalogItem>): List<CatalogItem> =
        items.filter { ContentRatingFilter.isAllowed(it, householdProfile) }

    /**
     * Runs without a permit. Every list is filtered, and collections keeps its keys while each
     * value list is filtered.
     */
    fun filterResult(catalog: HomeCatalog): HomeCatalog = HomeCatalog(
        trending = filterAllowed(catalog.trending),
        trendingShows = filterAllowed(catalog.trendingShows),
        movies = filterAllowed(catalog.movies),
        shows = filterAllowed(catalog.shows),
        topRatedMovies = filterAllowed(catalog.topRatedMovies),
        topRatedShows = filterAllowed(catalog.topRatedShows),
        anime = filterAllowed(catalog.anime),
        kids = filterAllowed(catalog.kids),
        kidsMovies = filterAllowed(catalog.kidsMovies),
        kidsShows = filterAllowed(catalog.kidsShows),
        nowInTheatres = filterAllowed(catalog.nowInTheatres),
        collections = catalog.collections.mapValues { filterAllowed(it.value) }
    )
}
