/*
 * Drives a search controller over the repository against a local host server that is started once
 * for the whole class. The test polls the main looper until loading ends, then reads the titles of
 * the results. One test issues a query, checks the loading flag and the titles, and then clears
 * the query.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.catalog.SearchRepository;
import app.household.HouseholdProfile;
import app.model.CatalogItem;
import app.remote.ShowRemoteSource;
import hosts.HostServer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Search as its screen runs it: SearchController and runSearch over SearchRepository, against the TMDB stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    @BeforeClass
    public static void start() throws Exception {
        HostServer.start();
    }

    @AfterClass
    public static void stop() {
        HostServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds, which is 15 s of looper time and about 6 s of real sleep; the sleep
        // leaves time for work off the main thread.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            // runSearch waits 250 ms on the main looper's clock first.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static List<String> titles(SearchController search) {
        List<String> titles = new ArrayList<>();
        for (CatalogItem item : search.searchResults.getValue()) {
            titles.add(item.title);
        }
        return titles;
    }

    @Test
    public void aQueryShowsItsTitlesAndClearingEmptiesThem() throws Exception {
        SearchController search = new SearchController(
                new SearchRepository(new ShowRemoteSource(), new HouseholdProfile("p1", "Sam", true, null, false)));
        search.e("vault");
        // Read before any looper time passes, so the flag must already be set when the query
        // starts.
        assertTrue("loading while the query runs", search.searchLoading.getValue());
        await(() -> !search.searchLoading.getValue());
        assertEquals(List.of("Midnight Vault"), titles(search));
        search.e("");
        // Checked with no looper time passed, so clearing must empty the results at once rather
        // than wait as a query does.
        assertEquals(List.of(), titles(search));
    }
}
