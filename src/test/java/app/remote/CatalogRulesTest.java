/*
 * Checks the catalog rules behind the screens by steering the TMDB and TVmaze hosts of HostServer
 * and then counting the requests each host logs. The hosts can be given a page size, a forced
 * failure status, a required API key and throttling. The cases show kids loads filtering, merging
 * remote pages and caching; episode loads falling back step by step; and outages and a missing or
 * wrong key giving empty or built-in results instead of exceptions. reset restores every setting
 * around each test, since the hosts and TmdbSettings outlive a single test.
 */
package app.remote;

import static app.remote.CatalogJobsTest.ADULT;
import static app.remote.CatalogJobsTest.KIDS;
import static app.remote.CatalogJobsTest.run;
import static app.remote.CatalogJobsTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.catalog.HomeCatalog;
import app.catalog.SearchRepository;
import app.catalog.SortOrder;
import app.model.CatalogItem;
import app.model.EpisodeInfo;
import app.model.MediaKind;
import app.model.SeasonInfo;

import hosts.HostServer;
import hosts.Tmdb;
import hosts.Tvmaze;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the catalog screens rest on: kids filtering and page merging, caches, the TMDB/TVmaze episode
 * merge and its fallbacks, and what the program does when the hosts fail.
 */
public class CatalogRulesTest {
    /**
     * Typed handles on the host objects, so tests can change their settings and read their request
     * logs.
     */
    private static Tmdb tmdb;
    private static Tvmaze tvmaze;

    @BeforeClass
    public static void start() throws Exception {
        HostServer.start();
        // hosts is keyed by host name; the casts expect these two entries to be the Tmdb and
        // Tvmaze types.
        tmdb = (Tmdb) HostServer.hosts.get("api.themoviedb.org");
        tvmaze = (Tvmaze) HostServer.hosts.get("api.tvmaze.com");
    }

    @AfterClass
    public static void stop() {
        HostServer.stop();
    }

    /**
     * Runs both before and after each test, so even a test that fails midway leaves default hosts
     * and an empty API key for the next one.
     */
    @Before
    @After
    public void reset() {
        tmdb.requests.clear();
        tvmaze.requests.clear();
        tmdb.pageSize = 20;
        tmdb.failStatus = 0;
        tmdb.requiredKey = null;
        tvmaze.failStatus = 0;
        tvmaze.throttleNext = 0;
        TmdbSettings.setApiKey("");
    }

    /**
     * Matches by substring, so "/3/search/multi" also counts every query-specific search. The
     * stream runs while holding the list's monitor.
     */
    private static long count(List<String> requests, String part) {
        synchronized (requests) {
            return requests.stream().filter(r -> r.contains(part)).count();
        }
    }

    @Test
    public void kidsHomeKeepsFamilyTitlesAndIsCachedTenMinutes() throws Exception {
        SearchRepository repo = new SearchRepository(new ShowRemoteSource(), KIDS);
        List<HomeCatalog> partial = new ArrayList<>();
        HomeCatalog home = run((s, c) -> repo.loadDetails(h -> {
            partial.add(h);
            return Unit.INSTANCE;
        }, c));
        assertEquals(List.of("The Lantern Keeper", "Paper Rockets"), titles(home.movies));
        assertEquals(List.of("Starfall Academy", "Backyard Explorers"), titles(home.shows));
        assertEquals(List.of("Paper Rockets", "Starfall Academy", "Backyard Explorers"), titles(home.anime));
        // Unlike the adult home with its four partial publishes, the kids home is published once,
        // as the finished catalog.
        assertEquals(List.of(home), partial);
        // The repeat load sends no TMDB request and returns an equal catalog.
        int before = tmdb.requests.size();
        HomeCatalog again = run((s, c) -> repo.loadDetails(h -> Unit.INSTANCE, c));
        assertEquals(home, again);
        assertEquals("served from the kids feed cache", before, tmdb.requests.size());
    }

    @Test
    public void kidsBrowseMergesRemotePagesAndResumesWhereItStopped() throws Exception {
        // With one title per remote page, filling browse page 1 with two family titles takes three
        // remote pages. Page 2 then resumes at remote page 4, not page 1, and finds nothing left.
        // The substring count also includes the &page= variants of the request.
        tmdb.pageSize = 1;
        SearchRepository repo = new SearchRepository(new ShowRemoteSource(), KIDS);
        List<CatalogItem> first = run((s, c) -> repo.loadCatalogPage(MediaKind.MOVIE, null, SortOrder.POPULAR, 1, c));
        assertEquals(List.of("The Lantern Keeper", "Paper Rockets"), titles(first));
        assertEquals(3, count(tmdb.requests, "certification.lte=PG&sort_by=popularity.desc"));
        // Asking for page 1 again adds no request.
        run((s, c) -> repo.loadCatalogPage(MediaKind.MOVIE, null, SortOrder.POPULAR, 1, c));
        assertEquals("page 1 is cached", 3, count(tmdb.requests, "certification.lte=PG&sort_by=popularity.desc"));
        List<CatalogItem> second = run((s, c) -> repo.loadCatalogPage(MediaKind.MOVIE, null, SortOrder.POPULAR, 2, c));
        assertTrue(second.isEmpty());
        assertEquals(1, count(tmdb.requests, "certification.lte=PG&sort_by=popularity.desc&page=4"));
    }

    @Test
    public void kidsSearchMergesUpToThreePagesAndCachesByNormalizedQuery() throws Exception {
        // With one result per remote page, kids search reads three pages and keeps one family
        // title. "  THE " is trimmed and lower-cased to the same cache key, so the total of multi
        // searches stays at 3.
        tmdb.pageSize = 1;
        SearchRepository repo = new SearchRepository(new ShowRemoteSource(), KIDS);
        List<CatalogItem> found = run((s, c) -> repo.loadSearch("the", c));
        assertEquals(List.of("The Lantern Keeper"), titles(found));
        assertEquals(3, count(tmdb.requests, "/3/search/multi?query=the&include_adult=false"));
        List<CatalogItem> again = run((s, c) -> repo.loadSearch("  THE ", c));
        assertEquals(found, again);
        assertEquals(3, count(tmdb.requests, "/3/search/multi"));
    }

    @Test
    public void episodesFallBackFromTvmazeToTmdbToPlaceholders() throws Exception {
        SearchRepository repo = new SearchRepository(new ShowRemoteSource(), ADULT);
        // Show 7003 gets TVmaze names and a New York timezone, and 7002 gets its timezone from the
        // web channel.
        List<EpisodeInfo> byName = run((s, c) -> repo.loadRange(7003, 1, c));
        assertEquals(List.of("The Lighthouse Case", "The Ferry Case"), List.of(byName.get(0).name, byName.get(1).name));
        assertEquals("America/New_York", byName.get(0).airTimezone);

        List<EpisodeInfo> byTvdb = run((s, c) -> repo.loadRange(7002, 1, c));
        assertEquals("The Night Shift", byTvdb.get(0).name);
        assertEquals("web channel timezone", "Asia/Seoul", byTvdb.get(0).airTimezone);

        // Show 7004 has TMDB names only, and its season list leaves out specials.
        List<EpisodeInfo> tmdbOnly = run((s, c) -> repo.loadRange(7004, 1, c));
        assertEquals("Ant Kingdom", tmdbOnly.get(0).name);
        List<SeasonInfo> seasons = run((s, c) -> repo.loadTrendingPage(7004, c));
        assertEquals("specials are left out", 1, seasons.size());

        // For 7006 the episodes are placeholders, ten of them named "Episode 1" to "Episode 10".
        List<EpisodeInfo> ambiguous = run((s, c) -> repo.loadRange(7006, 1, c));
        assertEquals(10, ambiguous.size());
        assertEquals("Episode 10", ambiguous.get(9).name);

        // Loading season 1 first fills the caches; season 2 then uses the cached id and episode
        // list, so TVmaze logs no new request.
        run((s, c) -> repo.loadRange(7001, 1, c));
        int before = tvmaze.requests.size();
        List<EpisodeInfo> season2 = run((s, c) -> repo.loadRange(7001, 2, c));
        assertEquals("A New Term", season2.get(0).name);
        assertEquals("ids and episode lists are cached", before, tvmaze.requests.size());
    }

    @Test
    public void tmdbOutageGivesEmptyResultsAndBuiltInRows() throws Exception {
        // Every TMDB call answers 500. Details come back null and search empty, without an
        // exception. Seasons fall back to one season of ten episodes. The home still loads, with
        // empty popular and kids rows but four built-in top-rated movies and four top-rated shows.
        tmdb.failStatus = 500;
        SearchRepository repo = new SearchRepository(new ShowRemoteSource(), ADULT);
        assertNull(run((s, c) -> repo.loadPage(MediaKind.MOVIE, 9001, c)));
        assertTrue(((List<?>) run((s, c) -> repo.loadSearch("frontier", c))).isEmpty());
        List<SeasonInfo> seasons = run((s, c) -> repo.loadTrendingPage(7001, c));
        assertEquals(1, seasons.size());
        assertEquals(10, seasons.get(0).episodeCount);
        HomeCatalog home = run((s, c) -> repo.loadDetails(h -> Unit.INSTANCE, c));
        assertTrue("the popular rows have no built-in titles", home.movies.isEmpty());
        assertEquals(4, home.topRatedMovies.size());
        assertEquals(4, home.topRatedShows.size());
        assertTrue(home.kids.isEmpty());
    }

    @Test
    public void theConfiguredApiKeyIsSentAndAWrongOneFails() throws Exception {
        // TMDB rejects requests without key-123, so the first lookup yields null. After setApiKey
        // a new repository and source are built, and the key then travels as the api_key query
        // parameter.
        tmdb.requiredKey = "key-123";
        SearchRepository repo = new SearchRepository(new ShowRemoteSource(), ADULT);
        assertNull(run((s, c) -> repo.loadPage(MediaKind.MOVIE, 9003, c)));
        TmdbSettings.setApiKey("key-123");
        SearchRepository keyed = new SearchRepository(new ShowRemoteSource(), ADULT);
        CatalogItem movie = run((s, c) -> keyed.loadPage(MediaKind.MOVIE, 9003, c));
        assertEquals("Paper Rockets", movie.title);
        assertEquals(1, count(tmdb.requests, "/3/movie/9003?api_key=key-123"));
    }

    @Test
    public void tvmazeIsRetriedOnceAfterARateLimitAndAMissIsRemembered() throws Exception {
        // The first TVmaze request is throttled; the IMDb lookup is retried once, two requests in
        // all, and the episodes still load.
        tvmaze.throttleNext = 1;
        SearchRepository repo = new SearchRepository(new ShowRemoteSource(), ADULT);
        List<EpisodeInfo> episodes = run((s, c) -> repo.loadRange(7001, 1, c));
        assertEquals("The First Star", episodes.get(0).name);
        assertEquals(2, count(tvmaze.requests, "/lookup/shows?imdb=tt9000001"));

        tvmaze.failStatus = 503;
        // A second repository meets a 503 for show 7002 and gets placeholder names. After TVmaze
        // recovers, the same repository still returns those names because it keeps the failed
        // lookup.
        SearchRepository other = new SearchRepository(new ShowRemoteSource(), ADULT);
        assertEquals("TMDB names while TVmaze is down", "Episode 1", ((List<EpisodeInfo>) run((s, c) -> other.loadRange(7002, 1, c))).get(0).name);
        tvmaze.failStatus = 0;
        assertEquals("the miss is kept for a day", "Episode 1", ((List<EpisodeInfo>) run((s, c) -> other.loadRange(7002, 1, c))).get(0).name);
    }
}
