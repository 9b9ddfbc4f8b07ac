/*
 * Builds the home catalog from trending movies and shows, and returns a cached copy while its
 * expiry time has not passed. On a miss it loads both lists through loadHomeSources, derives every
 * section from them, and stores the catalog in feedCache with a new expiry.
 */
package app.remote

import app.catalog.HomeCatalog
import kotlinx.coroutines.coroutineScope

suspend fun MovieRepository.loadFeed(): HomeCatalog {
    val now = System.currentTimeMillis()

    // A cached entry is reused only while its expiry is strictly later than now, so an entry
    // expiring exactly now is rebuilt.
    feedCache?.let { (expiry, catalog) ->
        if (expiry > now) {
            return catalog
        }
    }

    val (trendingMovies, trendingShows) = coroutineScope { loadHomeSources() }
    // The key joins type and id, so a movie with id 5 and a show with id 5 both stay.
    val combined = (trendingMovies + trendingShows).distinctBy { "${it.type}:${it.id}" }

    // The expiry below is taken after loading, so slow loads don't shorten the ten minutes.
    val catalog = HomeCatalog(
        trending = trendingMovies,
        trendingShows = trendingShows,
        movies = trendingMovies,
        shows = trendingShows,
        topRatedMovies = trendingMovies.sortedByDescending { it.rating },
        topRatedShows = trendingShows.sortedByDescending { it.rating },
        anime = combined.filter { 16 in it.genres },
        kids = combined,
        kidsMovies = trendingMovies,
        kidsShows = trendingShows
    )

    // The catalog stays cached for ten minutes.
    feedCache = System.currentTimeMillis() + 600_000L to catalog
    return catalog
}
