/*
 * Drives SearchRepository over ShowRemoteSource against HostServer, which is started once for the
 * class and stopped after it, and checks what each load returns. The loads covered are the home
 * rows with their partial publishes, search, title details with cast, related titles and a
 * person's credits, show seasons and episodes merged from TMDB and TVmaze, and browse pages by
 * genre and sort. Each test builds its own repository for the ADULT profile and calls its suspend
 * methods through run. ADULT, KIDS, run and titles are package-visible, and CatalogRulesTest
 * reuses them.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.catalog.HomeCatalog;
import app.catalog.SearchRepository;
import app.catalog.SortOrder;
import app.household.HouseholdProfile;
import app.model.CastMember;
import app.model.CatalogItem;
import app.model.EpisodeInfo;
import app.model.MediaKind;
import app.model.SeasonInfo;

import hosts.HostServer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The catalog data jobs the screens run, through the program's own SearchRepository over the TMDB + TVmaze
 * source (ShowRemoteSource), against the host stand-ins and their catalog.json.
 */
public class CatalogJobsTest {
    /**
     * Profiles shared with CatalogRulesTest, where KIDS is the profile whose loads are filtered to
     * family titles.
     */
    static final HouseholdProfile ADULT = new HouseholdProfile("p1", "Sam", true, null, false);
    static final HouseholdProfile KIDS = new HouseholdProfile("p2", "Kids", false, null, true);

    @BeforeClass
    public static void start() throws Exception {
        // Runs once before any test, so every repository call below reaches the hosts this server
        // answers for.
        HostServer.start();
    }

    @AfterClass
    public static void stop() {
        HostServer.stop();
    }

    /**
     * Calls Kotlin suspend functions from Java. The block receives the coroutine scope and a
     * Continuation and passes the continuation to one repository method. runBlocking holds the
     * test thread until that method completes. The result is cast unchecked to whatever T the
     * caller assigns, so a mismatched type fails at that assignment with ClassCastException. A
     * null result passes through unchanged.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function2<CoroutineScope, Continuation, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    /**
     * Keeps the titles in item order, so results can be compared with List.of.
     */
    static List<String> titles(List<CatalogItem> items) {
        List<String> titles = new ArrayList<>();
        for (CatalogItem item : items) {
            titles.add(item.title);
        }
        return titles;
    }

    @Test
    public void homeRowsLoadWithPartialResults() throws Exception {
        SearchRepository repo = new SearchRepository(new ShowRemoteSource(), ADULT);
        List<HomeCatalog> partial = new ArrayList<>();
        // loadDetails calls the callback for each partial HomeCatalog it publishes and returns the
        // finished one; the callback returns Unit.INSTANCE because it is a Kotlin function type
        // called from Java.
        HomeCatalog home = run((s, c) -> repo.loadDetails(h -> {
            partial.add(h);
            return Unit.INSTANCE;
        }, c));
        // Only the first three popular movies are pinned, in order; the row may hold more.
        assertEquals(List.of("Iron Meridian", "The Lantern Keeper", "Paper Rockets"), titles(home.movies).subList(0, 3));
        assertFalse("talk shows are dropped", titles(home.shows).contains("Late Chat Tonight"));
        // Trending mixes kinds, here holding both a movie and a show.
        assertTrue(titles(home.trending).containsAll(List.of("Iron Meridian", "Starfall Academy")));
        assertEquals(List.of("Iron Meridian", "The Lantern Keeper", "Paper Rockets"), titles(home.nowInTheatres));
        assertEquals(List.of("Starfall Academy"), titles(home.anime));
        assertEquals(List.of("Seoul Nights"), titles(home.collections.get("Korean Dramas")));
        assertEquals(List.of("The Quiet Ledger", "The Tidewater Files"), titles(home.collections.get("True Crime")));
        assertEquals(List.of("Monsoon Wedding Bells"), titles(home.collections.get("Bollywood Movies")));
        assertEquals(List.of("Ninety Seconds"), titles(home.collections.get("Short Films")));
        assertEquals(List.of("The Quiet Ledger"), titles(home.collections.get("Based on True Stories")));
        // Poster paths come back as full w500 image URLs rather than bare file names.
        assertEquals("https://image.tmdb.org/t/p/w500/poster-9007.jpg", home.movies.get(0).posterPath);
        // HomeContentLoader publishes four rows as they come: popular movies and shows, anime, now playing.
        assertEquals(4, partial.size());
    }

    @Test
    public void searchFindsTitlesButNotPeople() throws Exception {
        SearchRepository repo = new SearchRepository(new ShowRemoteSource(), ADULT);
        // A title query matches the show, while a person's name yields an empty list because
        // people are not returned as titles.
        List<CatalogItem> found = run((s, c) -> repo.loadSearch("frontier", c));
        assertEquals(List.of("Quiet Frontier"), titles(found));
        assertEquals(MediaKind.SHOW, found.get(0).kind);
        List<CatalogItem> people = run((s, c) -> repo.loadSearch("Mara Quill", c));
        assertTrue(people.isEmpty());
    }

    @Test
    public void titleDetailsCarryTheUsCertification() throws Exception {
        SearchRepository repo = new SearchRepository(new ShowRemoteSource(), ADULT);
        // loadPage gives one title's details: the US certification, the year as a string, genre
        // ids in order and a full w1280 backdrop URL.
        CatalogItem movie = run((s, c) -> repo.loadPage(MediaKind.MOVIE, 9001, c));
        assertEquals("The Lantern Keeper", movie.title);
        assertEquals("PG", movie.certification);
        assertEquals("2023", movie.year);
        assertEquals(List.of(12, 14, 10751), movie.genreIds);
        assertEquals("https://image.tmdb.org/t/p/w1280/backdrop-9001.jpg", movie.backdropPath);
        CatalogItem show = run((s, c) -> repo.loadPage(MediaKind.SHOW, 7001, c));
        assertEquals("TV-PG", show.certification);

        // loadRecommendations yields the movie's cast in order; a member without a profile image
        // keeps a null profilePath instead of a URL.
        List<CastMember> cast = run((s, c) -> repo.loadRecommendations(MediaKind.MOVIE, 9001, c));
        assertEquals("Mara Quill", cast.get(0).name);
        assertEquals("Wren", cast.get(0).character);
        assertEquals("https://image.tmdb.org/t/p/w500/p801.jpg", cast.get(0).profilePath);
        assertNull(cast.get(1).profilePath);

        // loadSeasons, called with movie 9001, yields its related titles.
        List<CatalogItem> related = run((s, c) -> repo.loadSeasons(MediaKind.MOVIE, 9001, c));
        assertEquals(List.of("Paper Rockets", "Iron Meridian", "Ninety Seconds"), titles(related));

        // loadKidsPage takes person 801 and returns that person's credits, each carrying its role
        // in actorCharacter.
        List<CatalogItem> actor = run((s, c) -> repo.loadKidsPage(801, c));
        assertEquals(List.of("The Lantern Keeper", "Paper Rockets", "Backyard Explorers"), titles(actor));
        assertEquals("Pip (voice)", actor.get(1).actorCharacter);
    }

    @Test
    public void showSeasonsAndEpisodesMergeTmdbWithTvmaze() throws Exception {
        SearchRepository repo = new SearchRepository(new ShowRemoteSource(), ADULT);
        // loadTrendingPage gives show 7001's seasons, each with its episode count and a full
        // poster URL.
        List<SeasonInfo> seasons = run((s, c) -> repo.loadTrendingPage(7001, c));
        assertEquals(2, seasons.size());
        assertEquals(3, seasons.get(0).episodeCount);
        assertEquals("https://image.tmdb.org/t/p/w500/season-7001-1.jpg", seasons.get(0).posterPath);

        // loadRange takes a show id and a season number; each episode carries an air timestamp and
        // timezone next to a TMDB still URL.
        List<EpisodeInfo> episodes = run((s, c) -> repo.loadRange(7001, 1, c));
        assertEquals(3, episodes.size());
        EpisodeInfo first = episodes.get(0);
        assertEquals("The First Star", first.name);
        assertEquals("Haru arrives at the academy .", first.overview);
        assertEquals("2019-04-06T08:30:00+00:00", first.airTimestamp);
        assertEquals("Asia/Tokyo", first.airTimezone);
        assertEquals("https://image.tmdb.org/t/p/w500/still-7001-1-1.jpg", first.stillPath);
        assertEquals("a blank TVmaze summary keeps TMDB's", "A star falls during the night watch.", episodes.get(2).overview);

        // loadArtwork returns the show's next episode, here one from season 2.
        EpisodeInfo next = run((s, c) -> repo.loadArtwork(7001, c));
        assertNotNull(next);
        assertEquals("Comet Season", next.name);
        assertEquals(2, next.seasonNumber);
    }

    @Test
    public void browsePagesByGenreAndSort() throws Exception {
        SearchRepository repo = new SearchRepository(new ShowRemoteSource(), ADULT);
        // loadCatalogPage takes kind, a genre or null, sort order and page number; genre 35
        // narrows popular movies to one title.
        List<CatalogItem> comedy = run((s, c) -> repo.loadCatalogPage(MediaKind.MOVIE, 35, SortOrder.POPULAR, 1, c));
        assertEquals(List.of("Paper Rockets"), titles(comedy));
        // With no genre, TOP_RATED puts the highest rated movie first and NEWEST leads with the
        // two latest titles.
        List<CatalogItem> best = run((s, c) -> repo.loadCatalogPage(MediaKind.MOVIE, null, SortOrder.TOP_RATED, 1, c));
        assertEquals("Harbor of Glass", best.get(0).title);
        List<CatalogItem> newest = run((s, c) -> repo.loadCatalogPage(MediaKind.MOVIE, null, SortOrder.NEWEST, 1, c));
        assertEquals(List.of("Iron Meridian", "Paper Rockets"), titles(newest).subList(0, 2));
        assertFalse(titles(newest).contains("Velvet Hours"));
    }
}
