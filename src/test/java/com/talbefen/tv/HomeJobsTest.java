package com.talbefen.tv;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.Screen;

import app.store.SessionStore;

import com.talbefen.tv.core.download.TalbeFenDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The signed-in line from the start: home rows, details and My List, the browse and search tabs, the account tab,
 * and Play: the web embed of the chosen server, with the progress the page reports saved for continue watching.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends SignedInJobs {
    /** Signs in as [name] and plays Harbor of Glass from a row through its details: the web embed loads. */
    private static Screen playingHarborOfGlass(String name) throws Exception {
        Screen screen = StartTest.home(name);
        AppRun.await(screen, "Harbor of Glass");
        screen.click(StartTest.last(screen, "Harbor of Glass"));
        AppRun.await(screen, "Play");
        screen.click("Play");
        AppRun.waitFor(screen, 1500);
        return screen;
    }

    /** Calls the page bridge the player installs ("AndroidApp"), as the embed's script would. */
    private static void page(WebView web, String call, Object... args) throws Exception {
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("AndroidApp");
        for (java.lang.reflect.Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(call) && method.getParameterCount() == args.length) {
                method.invoke(bridge, args);
                return;
            }
        }
        throw new AssertionError("No bridge call " + call);
    }

    private static String heroOverview(Screen screen) {
        for (java.util.Iterator<LayoutNode> nodes = screen.getRoot().walk().iterator(); nodes.hasNext(); ) {
            LayoutNode node = nodes.next();
            if (Integer.valueOf(3).equals(node.get("maxLines"))) return (String) node.get("text");
        }
        throw new AssertionError("No hero\n" + screen.dump(false));
    }

    @Test
    public void homeRowsOpenDetailsAndFillMyList() throws Exception {
        Screen screen = StartTest.home("kai");
        AppRun.await(screen, "Top Rated Shows");
        // The hero (its overview is the one text of three lines) moves on to the next trending title after 7 s.
        String hero = heroOverview(screen);
        AppRun.waitFor(screen, 7500);
        assertNotEquals(hero, heroOverview(screen));
        AppRun.await(screen, "Harbor of Glass");
        screen.click(StartTest.last(screen, "Harbor of Glass"));
        AppRun.await(screen, "Related movies & shows");
        screen.click("My List");
        AppRun.waitFor(screen, 1500);
        // The header's "More options" menu now offers to take it out (its item beside the action row's icon).
        screen.click("More options");
        assertEquals(2, screen.findAll("Remove from My List").size());
        screen.click("Back");
        AppRun.await(screen, "Trending Now");
        screen.click("My List");
        AppRun.await(screen, "Harbor of Glass");
        assertNull(screen.find("Your list is empty."));
        // The profile button opens "Who's watching?" again.
        screen.click("Home");
        AppRun.await(screen, "Trending Now");
        screen.click("Account Menu");
        AppRun.await(screen, StartTest.WHO);
    }

    @Test
    public void browsesByGenreSortAndPageAndSearches() throws Exception {
        Screen screen = StartTest.home("lee");
        screen.click("Movies");
        AppRun.await(screen, "Midnight Vault");
        screen.click("Sci-Fi");
        AppRun.waitFor(screen, 1500);
        screen.require("Iron Meridian");
        assertNull(screen.find("Midnight Vault"));
        screen.click("Highest Rated");
        screen.click("Next ►");
        AppRun.await(screen, "Page 2");
        AppRun.await(screen, "No titles found.");
        screen.click("◄ Previous");
        AppRun.await(screen, "Iron Meridian");
        screen.require("Page 1");
        screen.click("Search");
        screen.type("Search movies, shows…", "lantern");
        AppRun.await(screen, "The Lantern Keeper");
    }

    @Test
    public void accountTabManagesProfilesPasswordAndEmailAndSignsOut() throws Exception {
        Screen screen = StartTest.home("mia");
        screen.click("Account");
        AppRun.await(screen, "Create profile");
        screen.type("New profile name", "Pip");
        screen.click("Kids profile");
        screen.click("Create profile");
        AppRun.await(screen, "Pip · Kids");
        screen.click(StartTest.last(screen, "Rename"));
        screen.type("Profile name", "Pippa");
        screen.click("Save");
        AppRun.await(screen, "Pippa · Kids");
        // With the Kids profile chosen, the account tab first asks for the account password.
        screen.click("Home");
        AppRun.await(screen, "Account Menu");
        screen.click("Account Menu");
        AppRun.await(screen, "Pippa");
        screen.click("Pippa");
        AppRun.await(screen, "Account Menu");
        // A Kids profile browses the Kids genres only.
        screen.click("Movies");
        AppRun.await(screen, "Family");
        assertNull(screen.find("Horror"));
        screen.click("Account");
        AppRun.await(screen, "Parent verification");
        screen.type("Account password", "wrong-pass");
        screen.click("Confirm");
        AppRun.waitFor(screen, 1500);
        screen.require("Parent verification");
        screen.type("Account password", "secret-12");
        screen.click("Confirm");
        AppRun.await(screen, "Create profile");
        screen.type("Current password", "secret-12");
        screen.type("New password", "secret-34");
        screen.type("Confirm new password", "secret-35");
        // "Update password" waits for the confirmation to match.
        assertEquals(false, screen.require("Update password").getParent().getProps().get("enabled"));
        screen.type("Confirm new password", "secret-34");
        screen.click("Update password");
        // The new password ends the session: sign in again with it.
        AppRun.await(screen, "Password updated. Sign in again.");
        assertNull(SessionStore.getSession());
        screen.type("Email", "mia@mail.example");
        screen.type("Password", "secret-34");
        screen.click("Sign In");
        AppRun.await(screen, "Pippa");
        screen.click("mia");
        AppRun.await(screen, "Trending Now");
        screen.click("Account");
        AppRun.await(screen, "Pippa · Kids");
        screen.click("Delete");
        // Delete asks first; its own Delete button deletes.
        AppRun.await(screen, "Delete Pippa?");
        screen.click(StartTest.last(screen, "Delete"));
        AppRun.waitFor(screen, 1500);
        assertNull(screen.find("Pippa · Kids"));
        // A new email waits for its confirmation by mail.
        screen.type("New email", "mia.new@mail.example");
        screen.type("Password", "secret-34");
        screen.click("Update email");
        AppRun.await(screen, "Check your inbox to confirm the email change.");
        // Update password clears the message line first; a wrong current password is told by a toast.
        screen.type("Current password", "wrong-pass");
        screen.type("New password", "secret-56");
        screen.type("Confirm new password", "secret-56");
        screen.click("Update password");
        AppRun.waitFor(screen, 1500);
        assertEquals("Incorrect password. Please try again.", ShadowToast.getTextOfLatestToast());
        assertNull(screen.find("Check your inbox to confirm the email change."));
        String token = SessionStore.getSession().accessToken;
        screen.click("Sign Out");
        AppRun.await(screen, "Are you sure you want to sign out of TalbeFen? Your progress and watchlist will be saved.");
        screen.click(StartTest.last(screen, "Sign Out"));
        AppRun.await(screen, "Sign in to continue watching");
        assertNull(SessionStore.getSession());
        // The session ends on the server too.
        Object live = 200;
        for (int i = 0; i < 100 && !live.equals(401); i++) {
            live = app.notification.AuthUtils.post(16, "/rest/v1/rpc/app_session_live", "{}", token).first;
            if (!live.equals(401)) AppRun.waitFor(screen, 50);
        }
        assertEquals(401, live);
    }

    @Test
    public void playsATitleFallsBackSavesItsProgressAndResumesIt() throws Exception {
        Screen screen = playingHarborOfGlass("noa");
        WebView web = StartTest.webView(screen);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://vixsrc.to/movie/9002?autoplay=true"));
        // The loaded page gets the playback observer, with the embed's origin as the one it hears.
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, url);
        String observer = Shadows.shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(observer, observer.startsWith("window.__talbefenProviderOrigins = [\"https:\\/\\/vixsrc.to\"];") && observer.contains("AndroidApp.notifyPlaybackProgress("));
        // The page reports a player failure: the next server's embed is loaded in its place.
        page(web, "notifyPlaybackFailed", "232011");
        AppRun.waitFor(screen, 3000);
        web = StartTest.webView(screen);
        url = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, !url.startsWith("https://vixsrc.to/") && url.contains("/movie/9002"));
        page(web, "notifyPlaybackProgress", 600.0, 5400.0, true);
        AppRun.waitFor(screen, 1000);
        page(web, "notifyPlaybackProgress", 601.0, 5400.0, true);
        AppRun.waitFor(screen, 6000);
        // The page reported 10:01 of 90:00 while playing: leaving the player (back to the details) keeps it for
        // continue watching.
        screen.back();
        AppRun.await(screen, "Related movies & shows");
        screen.click("Back");
        AppRun.await(screen, "Continue Watching");
        screen.click("Resume");
        AppRun.waitFor(screen, 1500);
        // Resuming starts the embed at the saved position.
        assertTrue(Shadows.shadowOf(StartTest.webView(screen)).getLastLoadedUrl().endsWith("&startAt=601000"));
        screen.back();
        AppRun.await(screen, "Continue Watching");
        screen.click("Remove");
        AppRun.waitFor(screen, 500);
        assertNull(screen.find("Continue Watching"));
    }

    @Test
    public void playerShowsItsErrorPanelWhenNoServerIsLeftAndTriesAgain() throws Exception {
        Screen screen = playingHarborOfGlass("ivy");
        // Each of the five servers' pages reports its title unavailable in turn (111movies heeds no other failure).
        for (int server = 0; server < 5; server++) {
            page(StartTest.webView(screen), "notifyPlaybackFailed", "CONTENT_UNAVAILABLE");
            AppRun.waitFor(screen, 3000);
        }
        AppRun.await(screen, "No playable source found");
        screen.require("Exit");
        // Try Again closes the panel and loads a server's embed once more; back leaves for the details.
        screen.click("Try Again");
        AppRun.waitFor(screen, 1500);
        assertNull(screen.find("Playback Error"));
        assertTrue(Shadows.shadowOf(StartTest.webView(screen)).getLastLoadedUrl().contains("/movie/9002"));
        screen.back();
        AppRun.await(screen, "Related movies & shows");
    }

    @Test
    public void playsAShowAndGoesOnToTheNextEpisodeWhenOneEnds() throws Exception {
        Screen screen = StartTest.home("eve");
        AppRun.await(screen, "Starfall Academy");
        // A show opened from a row shows its details; their Play plays its first episode.
        screen.click(StartTest.last(screen, "Starfall Academy"));
        AppRun.await(screen, "E1 \u00b7 The First Star");
        screen.click("Play");
        AppRun.waitFor(screen, 6000);
        WebView web = StartTest.webView(screen);
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl(), Shadows.shadowOf(web).getLastLoadedUrl().contains("/tv/7001/1/1"));
        // The page reports its player running, then answers the player's probe of its <video>: episode 1 ended, so
        // episode 2 plays (auto-play next is on).
        page(web, "notifyPlaybackProgress", 10.0, 2700.0, true);
        AppRun.waitFor(screen, 1000);
        page(web, "notifyPlaybackProgress", 11.0, 2700.0, true);
        AppRun.waitFor(screen, 5500);
        Shadows.shadowOf(web).getLastEvaluatedJavascriptCallback()
                .onReceiveValue("\"{\\\"position\\\":2700,\\\"duration\\\":2700,\\\"ended\\\":true}\"");
        AppRun.waitFor(screen, 3000);
        String next = Shadows.shadowOf(StartTest.webView(screen)).getLastLoadedUrl();
        assertTrue(next, next.contains("/tv/7001/1/2"));
    }

    @Test
    public void playerShowsTheRemotePointerAndClosesWithItsPictureInPictureWindow() throws Exception {
        String hint = "Pointer on \u00b7 Arrows move \u00b7 OK selects \u00b7 Back closes";
        Screen screen = playingHarborOfGlass("uma");
        MainActivity activity = (MainActivity) screen.getView().getContext();
        // While it plays, the screen stays on and the player is full screen.
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue(StartTest.webView(screen).getKeepScreenOn() && (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The remote's pause and play keys reach the page's <video> through the player's web view.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
        assertTrue(Shadows.shadowOf(StartTest.webView(screen)).getLastEvaluatedJavascript().contains("v.pause()"));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY));
        assertTrue(Shadows.shadowOf(StartTest.webView(screen)).getLastEvaluatedJavascript().contains("v.play()"));
        // OK held for six seconds centres the remote's pointer and shows its hint; Back hides it. D-pad down goes first
        // to the web view, which holds the focus: its key listener centres the pointer again.
        long down = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        AppRun.waitFor(screen, 6500);
        activity.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        AppRun.await(screen, hint);
        screen.key(KeyEvent.KEYCODE_BACK);
        assertNull(screen.find(hint));
        screen.key(KeyEvent.KEYCODE_DPAD_DOWN);
        AppRun.await(screen, hint);
        // The picture-in-picture window closed (the activity stops outside it): the player ends, back on the details.
        activity.onPictureInPictureModeChanged(true, new Configuration());
        StartTest.started.pause().stop();
        AppRun.await(screen, "Related movies & shows");
    }

    @Test
    public void downloadsATitleFromItsDetails() throws Exception {
        Screen screen = StartTest.queueHarborOfGlass("ora");
        AppRun.await(screen, "Harbor of Glass");
        screen.require("Queued");
        // The request went to the download service; pausing hands it a stop reason for this download.
        Intent add = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD", add.getAction());
        screen.click("Pause");
        Intent pause = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("androidx.media3.exoplayer.downloadService.action.SET_STOP_REASON", pause.getAction());
        assertEquals("movie_9002", pause.getStringExtra("content_id"));

        // The system runs the service with both; the device's extractor finds a 90-minute video track in the saved file.
        AppRun.videoTrack(5_400_000_000L);
        ServiceController<TalbeFenDownloadService> service = Robolectric.buildService(TalbeFenDownloadService.class).create();
        service.withIntent(add).startCommand(0, 1);
        service.withIntent(pause).startCommand(0, 2);
        AppRun.await(screen, "Resume download");
        screen.click("Resume download");
        service.withIntent(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 3);
        AppRun.await(screen, "Downloaded");
        // Played offline, in the native player: the saved file lasts the movie's 121 minutes; it plays, pauses from
        // its controls, and what was watched is kept for continue watching.
        screen.click("Play");
        AppRun.await(screen, "Rewind 10");
        AppRun.waitFor(screen, 2000);
        screen.click("Pause");
        screen.require("Play");
        screen.click("Back");
        AppRun.await(screen, "Downloaded");
        screen.click("Home");
        AppRun.await(screen, "Continue Watching");
        // Resuming plays the download again from where it was left, not from its start.
        screen.click("Resume");
        AppRun.await(screen, "Rewind 10");
        String time = null;
        // The controls read the player's time every half second.
        for (int tries = 0; tries < 100 && time == null; tries++) {
            AppRun.waitFor(screen, 50);
            for (java.util.Iterator<LayoutNode> nodes = screen.getRoot().walk().iterator(); nodes.hasNext(); ) {
                Object text = nodes.next().get("text");
                if (text instanceof String && ((String) text).endsWith(" / 2:01:00")) time = (String) text;
            }
        }
        assertTrue(time, time != null && !time.startsWith("0:00") && !time.startsWith("0:01"));
        screen.click("Back");
        screen.click("Downloads");
        AppRun.await(screen, "Downloaded");
        screen.click("Delete download");
        service.withIntent(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 4);
        AppRun.await(screen, "No downloads yet.");
    }

    @Test
    public void accountTabSavesThePlaybackSettingsOfTheProfile() throws Exception {
        Screen screen = StartTest.home("pia");
        screen.click("Account");
        AppRun.await(screen, "Auto-play Next Episode");
        screen.click("Auto-play Next Episode");
        assertEquals("Auto-play next episode disabled", ShadowToast.getTextOfLatestToast());
        screen.click("Audio & Subtitles");
        AppRun.await(screen, "Audio & Subtitle Preferences");
        screen.click("French");
        assertEquals("Audio & Subtitles set to: French", ShadowToast.getTextOfLatestToast());
        screen.require("French");
        // The settings go to the profile's own file, the one the player reads.
        android.content.SharedPreferences prefs = null;
        for (java.io.File file : new java.io.File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs").listFiles()) {
            String name = file.getName();
            if (name.startsWith("talbefen_account_prefs_")) {
                prefs = RuntimeEnvironment.getApplication().getSharedPreferences(name.substring(0, name.length() - 4), 0);
            }
        }
        assertEquals(false, prefs.getBoolean("auto_play_next", true));
        assertEquals("French", prefs.getString("audio_sub", null));
    }
}
