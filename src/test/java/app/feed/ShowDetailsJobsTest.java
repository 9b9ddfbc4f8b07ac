package app.feed;

import android.content.Intent;

import androidx.compose.ui.platform.Screen;

import com.talbefen.tv.AppRun;
import com.talbefen.tv.StartTest;
import com.talbefen.tv.features.trailers.TrailerPlayerActivity;

import hosts.HostServer;
import hosts.Trailers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The show details from the start: a show opened from a home row shows its seasons and episodes, and Play plays the
 * chosen one; its trailer section asks the trailer service and starts the trailer player.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowDetailsJobsTest extends com.talbefen.tv.SignedInJobs {

    /** Registers [name]@mail.example, signs in from the start, chooses the profile and opens Starfall Academy from its row. */
    private static Screen starfallAcademy(String name) throws Exception {
        Screen screen = StartTest.signIn(name, "secret-12");
        AppRun.await(screen, name);
        screen.click(name);
        AppRun.await(screen, "Starfall Academy");
        screen.click(StartTest.last(screen, "Starfall Academy"));
        return screen;
    }

    @Test
    public void aShowFromARowShowsItsSeasonsAndPlaysTheChosenOne() throws Exception {
        Screen screen = starfallAcademy("sol");
        AppRun.await(screen, "Episodes");
        // Its details: two seasons, the first one's episodes (TMDB's, named by TVmaze) under "Episodes".
        AppRun.await(screen, "Starfall Academy \u00b7 Series \u00b7 2 seasons");
        // Under it the full title's certification and genres (DetailScreens.showGenreLine).
        AppRun.await(screen, "TV-PG \u00b7 Animation \u00b7 Sci-Fi & Fantasy");
        AppRun.await(screen, "E3 \u00b7 Night Watch");
        // The season picker lists both; Season 2 shows its episodes, and Play plays its first.
        screen.click("Season 1");
        AppRun.await(screen, "Season 2");
        screen.click(StartTest.last(screen, "Season 2"));
        AppRun.await(screen, "E2 \u00b7 Comet Season");
        assertTrue(screen.find("E3 \u00b7 Night Watch") == null);
        screen.click("Play");
        AppRun.waitFor(screen, 3000);
        assertTrue(Shadows.shadowOf(StartTest.webView(screen)).getLastLoadedUrl(), Shadows.shadowOf(StartTest.webView(screen)).getLastLoadedUrl().contains("/tv/7001/2/1"));
    }

    @Test
    public void itsTrailerSectionRetriesAndStartsTheTrailerPlayer() throws Exception {
        // The trailer service refuses the first lookup (429); Retry asks again and lists the trailer.
        ((Trailers) HostServer.hosts.get("media-service.example")).throttleNext = 1;
        Screen screen = starfallAcademy("tia");
        AppRun.await(screen, "Too many requests. Please wait before retrying.");
        screen.click("Retry");
        AppRun.await(screen, "Starfall Academy Official Trailer");
        screen.click("Starfall Academy Official Trailer");
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrailerPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("sfAcad2019x", started.getStringExtra("youtube_id"));
        assertEquals("Starfall Academy Official Trailer", started.getStringExtra("title"));
    }

    @Test
    public void downloadsEpisodesFromTheirRowsAndPlaysThemOfflineOneAfterTheOther() throws Exception {
        Screen screen = starfallAcademy("ivo");
        org.robolectric.shadows.ShadowStatFs.registerStats(download.OfflineDownloadManager.queueGate.get(RuntimeEnvironment.getApplication()).downloadDir, 262144, 262144, 262144);
        AppRun.await(screen, "E1 \u00b7 The First Star");
        // Season 1's first two episodes are downloaded from their rows; a row queued for download offers no Download.
        for (int row = 0; row < 2; row++) {
            screen.click(screen.findAll("Download").get(0));
            AppRun.await(screen, "720p \u2022 Audio as supplied");
            screen.click("Download");
            AppRun.waitFor(screen, 3000);
        }
        AppRun.await(screen, "Queued");
        // The system runs the download service with the requests; the saved episodes last the show's 24 minutes.
        AppRun.videoTrack(1_440_000_000L);
        org.robolectric.android.controller.ServiceController<com.talbefen.tv.core.download.TalbeFenDownloadService> service =
                org.robolectric.Robolectric.buildService(com.talbefen.tv.core.download.TalbeFenDownloadService.class).create();
        service.withIntent(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 1);
        service.withIntent(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2);
        // The downloaded episodes' rows read Downloaded.
        for (int i = 0; i < 200 && screen.findAll("Downloaded").size() < 2; i++) AppRun.waitFor(screen, 50);
        assertEquals(2, screen.findAll("Downloaded").size());
        screen.click("Back");
        screen.click("Downloads");
        for (int i = 0; i < 200 && screen.findAll("Downloaded").size() < 2; i++) AppRun.waitFor(screen, 50);
        // The first plays offline; run to its end, the next downloaded episode plays on (auto next is on).
        screen.click("Play");
        AppRun.await(screen, "Forward 10 seconds");
        screen.require("S1 E1");
        screen.require("0:00 / 24:00");
        for (int i = 0; i < 400 && screen.find("S1 E2") == null; i++) {
            if (screen.find("Forward 10") != null) screen.click("Forward 10");
            else AppRun.waitFor(screen, 50);
        }
        AppRun.await(screen, "S1 E2");
        // The in-player episode list, by the episodes' names, plays the episode chosen from it.
        screen.click(StartTest.last(screen, "Episodes"));
        screen.click(StartTest.last(screen, "E1 \u00b7 The First Star"));
        AppRun.await(screen, "S1 E1");
        screen.click("Back");
        AppRun.await(screen, "Downloaded");
        for (int row = 1; row <= 2; row++) {
            screen.click("Delete download");
            service.withIntent(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2 + row);
            AppRun.waitFor(screen, 500);
        }
        AppRun.await(screen, "No downloads yet.");
    }
}
