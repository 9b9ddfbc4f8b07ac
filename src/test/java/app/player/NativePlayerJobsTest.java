package app.player;

import android.app.Activity;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.Screen;
import androidx.compose.ui.viewinterop.ViewRef;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.talbefen.tv.AppRun;
import com.talbefen.tv.StartTest;
import com.talbefen.tv.core.download.TalbeFenDownloadService;

import download.OfflineDownloadManager;

import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The native player of a downloaded title from the start: Harbor of Glass (121 minutes) is downloaded from its
 * details, run through the download service and played from the downloads list; its controls, menus, subtitle
 * upload and remote keys then drive the player.
 */
@RunWith(RobolectricTestRunner.class)
public class NativePlayerJobsTest extends com.talbefen.tv.SignedInJobs {
    private static final String TOTAL = " / 2:01:00";

    /** The download service, as the system runs it. */
    private static ServiceController<TalbeFenDownloadService> service;

    /** Signs in as [name], downloads Harbor of Glass, plays it from the downloads list and pauses it at its start. */
    private static Screen playingTheDownload(String name) throws Exception {
        Screen screen = StartTest.queueHarborOfGlass(name);
        AppRun.await(screen, "Queued");
        AppRun.videoTrack(7_260_000_000L);
        service = Robolectric.buildService(TalbeFenDownloadService.class).create();
        service.withIntent(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 1);
        AppRun.await(screen, "Downloaded");
        screen.click("Play");
        AppRun.await(screen, "Pause");
        screen.click("Pause");
        return screen;
    }

    /** Leaves the player and deletes the download: downloads belong to the device, and other tests download it again. */
    private static void deleteTheDownload(Screen screen) throws Exception {
        if (screen.find("Downloaded") == null) screen.click("Back");
        AppRun.await(screen, "Downloaded");
        screen.click("Delete download");
        service.withIntent(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2);
        AppRun.await(screen, "No downloads yet.");
    }

    /** The controls' "x / y" time. */
    private static String time(Screen screen) {
        for (Iterator<LayoutNode> nodes = screen.getRoot().walk().iterator(); nodes.hasNext(); ) {
            Object text = nodes.next().get("text");
            if (text instanceof String && ((String) text).endsWith(TOTAL)) return (String) text;
        }
        return null;
    }

    /** The player the video view shows. */
    private static Player player(Screen screen) {
        for (Iterator<LayoutNode> nodes = screen.getRoot().walk().iterator(); nodes.hasNext(); ) {
            Object view = nodes.next().get("viewObject");
            if (view instanceof ViewRef && ((ViewRef) view).getView() instanceof PlayerView) {
                return ((PlayerView) ((ViewRef) view).getView()).getPlayer();
            }
        }
        throw new AssertionError("No PlayerView\n" + screen.dump(false));
    }

    @Test
    public void theControlsPlaySeekSetTheVolumeLockAndHide() throws Exception {
        Screen screen = playingTheDownload("nia");
        // The top bar names the title; its backdrop lies under the video.
        java.util.List<LayoutNode> named = screen.findAll("Harbor of Glass");
        assertEquals("https://image.tmdb.org/t/p/w1280/backdrop-9002.jpg", named.get(0).get("url"));
        assertEquals("Harbor of Glass", named.get(1).get("text"));
        screen.require("Play");
        String start = time(screen);
        screen.click("Forward 10 seconds");
        screen.click("Forward 10 seconds");
        screen.click("Rewind 10 seconds");
        assertEquals(player(screen).getCurrentPosition() / 1000, (Long.parseLong(start.substring(2, 4)) + 10));
        assertEquals("0:" + (Long.parseLong(start.substring(2, 4)) + 10) + TOTAL, time(screen));
        // The seek bar: dragged to its middle, the player goes there.
        for (Iterator<LayoutNode> nodes = screen.getRoot().walk().iterator(); nodes.hasNext(); ) {
            LayoutNode node = nodes.next();
            if (node.getKind().equals("Slider")) ((kotlin.jvm.functions.Function1) node.getProps().get("onValueChange")).invoke(0.5f);
        }
        screen.settle();
        assertEquals("1:00:30" + TOTAL, time(screen));
        // Volume opens its levels; one applies and closes them.
        screen.click("Volume");
        screen.click("25%");
        assertEquals(0.25f, player(screen).getVolume(), 0f);
        assertNull(screen.find("75%"));
        // Locked, only the top bar stays.
        screen.click("Lock controls");
        assertNull(screen.find("Forward 10 seconds"));
        screen.click("Unlock controls");
        // Playing, the controls hide after 4 s; a key shows them again.
        screen.click("Play");
        AppRun.waitFor(screen, 4500);
        assertNull(screen.find("Forward 10 seconds"));
        screen.key("DPAD_UP");
        screen.require("Forward 10 seconds");
        deleteTheDownload(screen);
    }

    @Test
    public void itsMenusChooseSpeedQualityAndSubtitles() throws Exception {
        Screen screen = playingTheDownload("oli");
        screen.click("Settings");
        screen.click("Playback speed \u00b7 1.0x");
        screen.click("1.5x");
        assertEquals(1.5f, player(screen).getPlaybackParameters().speed, 0f);
        screen.click("Settings");
        screen.require("Playback speed \u00b7 1.5x");
        screen.click("Quality \u00b7 Auto");
        screen.click("Auto (Recommended)");
        assertTrue(player(screen).getTrackSelectionParameters().overrides.isEmpty());
        screen.click("Subtitles");
        screen.require("No captions available");
        screen.click("Off");
        assertTrue(player(screen).getTrackSelectionParameters().disabledTrackTypes.contains(3));
        assertNull(screen.find("Upload subtitle (.srt / .vtt)"));
        deleteTheDownload(screen);
    }

    /** Picks [name] (holding [text]) in the document picker the upload row opens. */
    private static void upload(Screen screen, String name, String text) throws Exception {
        java.io.File file = new java.io.File(java.nio.file.Files.createTempDirectory("picked").toFile(), name);
        java.nio.file.Files.writeString(file.toPath(), text);
        screen.click("Upload subtitle (.srt / .vtt)");
        AppRun.choose((Activity) screen.getView().getContext(), file.getPath());
    }

    @Test
    public void importsASubtitleFile() throws Exception {
        Screen screen = playingTheDownload("pim");
        screen.click("Subtitles");
        // A .vtt file needs its WEBVTT header; the .srt file with a timing line is added to the title.
        upload(screen, "Harbor.en.vtt", "1\n00:00:01.000 --> 00:00:04.000\nThe harbor wakes.\n");
        AppRun.await(screen, "This file is not a valid WebVTT subtitle.");
        upload(screen, "Harbor.en.srt", "1\n00:00:01,000 --> 00:00:04,000\nThe harbor wakes.\n");
        AppRun.await(screen, "Added Harbor.en.srt");
        deleteTheDownload(screen);
    }

    @Test
    public void remoteKeysDriveThePlayer() throws Exception {
        Screen screen = playingTheDownload("quin");
        String start = time(screen);
        screen.key("MEDIA_FAST_FORWARD");
        assertEquals("0:" + (Long.parseLong(start.substring(2, 4)) + 10) + TOTAL, time(screen));
        screen.key("MEDIA_PLAY_PAUSE");
        assertTrue(player(screen).getPlayWhenReady());
        // Hidden controls: OK toggles playback and shows them; Back hides them, then leaves the player.
        AppRun.waitFor(screen, 4500);
        assertNull(screen.find("Forward 10 seconds"));
        screen.key("DPAD_CENTER");
        assertTrue(!player(screen).getPlayWhenReady());
        screen.require("Forward 10 seconds");
        screen.key("BACK");
        assertNull(screen.find("Forward 10 seconds"));
        screen.key("BACK");
        AppRun.await(screen, "Downloaded");
        deleteTheDownload(screen);
    }
    @Test
    public void anUnreadableDownloadShowsItsError() throws Exception {
        Screen screen = playingTheDownload("rae");
        screen.click("Back");
        AppRun.await(screen, "Downloaded");
        // The saved media goes missing from the device: playing it again fails with the offline player's message.
        java.io.File dir = OfflineDownloadManager.queueGate.get(RuntimeEnvironment.getApplication()).downloadDir;
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(new java.io.File(dir.getParentFile(), "offline-v2").toPath())) {
            files.filter(path -> path.toString().endsWith(".exo")).forEach(path -> assertTrue(path.toFile().delete()));
        }
        screen.click("Play");
        AppRun.await(screen, "Unable to play offline file.");
        deleteTheDownload(screen);
    }
}
