package app.settings;


import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.Screen;

import app.store.SessionStore;

import com.talbefen.tv.AppRun;
import com.talbefen.tv.MainActivity;

import hosts.HostServer;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Images from the start: posters load through the image loader and its memory and disk caches. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private static ActivityController<MainActivity> started;

    @BeforeClass
    public static void start() throws Exception {
        // Connections pooled by an earlier class go to a server that has stopped.
        app.remote.AuthClient.httpClient.connectionPool().evictAll();
        HostServer.start();
    }

    @AfterClass
    public static void stop() {
        app.remote.AuthClient.httpClient.connectionPool().evictAll();
        HostServer.stop();
    }

    @After
    public void signOut() {
        new SessionStore(RuntimeEnvironment.getApplication()).clearSession();
    }

    /** Registers [name]@mail.example, signs in from the start, sees the picker's posters load and chooses the account's profile. */
    private static Screen signedIn(String name) throws Exception {
        String body = new JSONObject().put("email", name + "@mail.example").put("password", "secret-12").put("action", "signup").toString();
        Request request = new Request.Builder().url("https://api.example/api/auth")
                .post(RequestBody.create(body, MediaType.get("application/json; charset=utf-8"))).build();
        try (Response response = app.remote.AuthClient.httpClient.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        if (started != null && !started.get().isDestroyed()) started.pause().stop().destroy();
        started = Robolectric.buildActivity(MainActivity.class).setup();
        Screen screen = Screen.of(started.get());
        AppRun.await(screen, "Sign in to continue watching");
        screen.type("Email", name + "@mail.example");
        screen.type("Password", "secret-12");
        screen.click("Sign In");
        AppRun.await(screen, "Who\u2019s watching?");
        awaitImageLoaded(screen);
        AppRun.await(screen, name);
        screen.click(name);
        AppRun.await(screen, "Trending Now");
        return screen;
    }

    @Test
    public void postersLoadThroughTheImageLoadersCaches() throws Exception {
        signedIn("eve");
        // The posters came over the network into the disk cache and, decoded, into the memory cache; the next load of
        // one is a memory hit, and without that a disk hit.
        X2.i_2 loader = X2.a.a(RuntimeEnvironment.getApplication());
        assertTrue(loader.getDiskCache().getSize() > 0);
        coil.memory.MemoryCache.Key key = loader.getMemoryCache().getKeys().iterator().next();
        assertEquals(Z2.f_2.MEMORY_CACHE, loader.execute(key.getKey()).source);
        loader.getMemoryCache().clear();
        app.media.LoadedImage fromDisk = loader.execute(key.getKey());
        assertEquals(Z2.f_2.DISK, fromDisk.source);
        assertTrue(fromDisk.drawable instanceof android.graphics.drawable.BitmapDrawable);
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
}
