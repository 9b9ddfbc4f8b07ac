package app.settings;

import android.content.Intent;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.Screen;

import com.talbefen.tv.AppRun;
import com.talbefen.tv.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The account tab's settings from the start: the media cache, app information and diagnostics, Android's app settings, the legal links, devices, help and subscription; and images loading through the image loader. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends com.talbefen.tv.SignedInJobs {
    /** Registers [name]@mail.example, signs in from the start, sees the picker's posters load and chooses the account's profile. */
    private static Screen signedIn(String name) throws Exception {
        Screen screen = StartTest.signIn(name, "secret-12");
        awaitImageLoaded(screen);
        AppRun.await(screen, name);
        screen.click(name);
        AppRun.await(screen, "Trending Now");
        return screen;
    }

    private static Intent nextActivity() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void postersLoadThroughTheImageLoadersCaches() throws Exception {
        signedIn("eve");
        // The posters came over the network into the disk cache and, decoded, into the memory cache; the next load of
        // one is a memory hit, and without that a disk hit.
        X2.i_2 loader = X2.a.a(RuntimeEnvironment.getApplication());
        assertTrue(loader.getDiskCache().getSize() > 0);
        app.cache.CacheKey key = loader.getMemoryCache().getKeys().iterator().next();
        assertEquals(Z2.f_2.MEMORY_CACHE, loader.execute(key.key).source);
        loader.getMemoryCache().clear();
        app.media.LoadedImage fromDisk = loader.execute(key.key);
        assertEquals(Z2.f_2.DISK, fromDisk.source);
        assertTrue(fromDisk.drawable instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void clearMediaCacheEmptiesBothCachesAndDiagnosticsShowIt() throws Exception {
        Screen screen = signedIn("ada");
        X2.i_2 loader = X2.a.a(RuntimeEnvironment.getApplication());
        screen.click("Account");
        AppRun.await(screen, "Clear Media Cache");
        screen.click("Diagnostics");
        AppRun.await(screen, "Connection: Network available");
        screen.require("App: 1.24.1-tv (26)");
        screen.require("Android: ");
        assertNotEquals("Image cache: 0 B", words(screen, "Image cache: "));
        screen.click("Close");
        screen.click("Clear Media Cache");
        assertEquals("Image cache cleared.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, loader.getDiskCache().getSize());
        assertTrue(loader.getMemoryCache().getKeys().isEmpty());
        screen.click("App Information");
        AppRun.await(screen, "Image cache: 0 B");
        screen.click("Close");
        // Back home, the posters load again, from the network.
        screen.click("Home");
        awaitImageLoaded(screen);
        assertTrue(loader.getDiskCache().getSize() > 0);
    }

    @Test
    public void opensAndroidAppSettingsAndTheLegalLinks() throws Exception {
        Screen screen = signedIn("ben");
        screen.click("Account");
        AppRun.await(screen, "App Settings");
        screen.click("App Settings");
        Intent settings = nextActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.talbefen.tv", settings.getDataString());
        String[][] links = {{"Privacy policy", "privacy"}, {"Terms & conditions", "terms"}, {"Cookie policy", "cookies"}, {"Copyright notice", "copyright"}};
        for (String[] link : links) {
            screen.click(link[0]);
            Intent view = nextActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://teleview.example/" + link[1], view.getDataString());
        }
    }

    @Test
    public void devicesHelpAndSubscriptionAnswerAsTheAppHasThem() throws Exception {
        Screen screen = signedIn("cai");
        screen.click("Account");
        AppRun.await(screen, "My Devices");
        screen.click("My Devices");
        assertEquals("Device management coming soon", ShadowToast.getTextOfLatestToast());
        screen.click("Help & Support");
        assertEquals("Help & support coming soon", ShadowToast.getTextOfLatestToast());
        screen.click("Subscription");
        AppRun.await(screen, "Freemium plan");
        screen.require("Your account is currently on the Freemium plan. Subscription upgrades are not available in the app yet.");
        screen.click("OK");
        AppRun.waitFor(screen, 200);
        assertEquals(null, screen.find("Freemium plan"));
    }

    /** Waits (up to 10 s) until an Image node has loaded its URL. */
    private static void awaitImageLoaded(Screen screen) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (LayoutNode node : kotlin.sequences.SequencesKt.toList(screen.getRoot().walk())) {
                if ("Image".equals(node.getKind()) && "Success".equals(node.get("state"))) return;
            }
            AppRun.waitFor(screen, 50);
        }
        throw new AssertionError("No image loaded\n" + screen.dump(false));
    }

    /** The words of the first node whose words start with [prefix]. */
    private static String words(Screen screen, String prefix) {
        for (LayoutNode node : screen.findAll(prefix)) {
            for (String word : screen.words(node)) {
                if (word.startsWith(prefix)) return word;
            }
        }
        throw new AssertionError("No node shows " + prefix + "\n" + screen.dump(false));
    }
}
