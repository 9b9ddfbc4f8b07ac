package com.talbefen.tv;

import android.os.Looper;
import android.webkit.WebView;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.Screen;
import androidx.compose.ui.viewinterop.ViewRef;

import app.model.AuthSession;
import app.store.SessionStore;

import download.OfflineDownloadManager;

import hosts.HostServer;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.time.Duration;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowStatFs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/** The program from its start: MainActivity's sign-in gate and its account jobs against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    public static final String WHO = "Who\u2019s watching?";

    @BeforeClass
    public static void start() throws Exception {
        HostServer.start();
    }

    /** The activity the last launch started, for tests that move it through its lifecycle. */
    static org.robolectric.android.controller.ActivityController<MainActivity> started;

    /** Starts MainActivity and waits until its first screen shows [text] and the stored session has been checked. */
    public static Screen launch(String text) throws Exception {
        // One activity at a time, as on the device: the one an earlier launch started ends first.
        if (started != null && !started.get().isDestroyed()) started.pause().stop().destroy();
        // Connections kept to the host server of an earlier test class, which it has stopped, are dropped.
        app.remote.AuthClient.httpClient.connectionPool().evictAll();
        started = Robolectric.buildActivity(MainActivity.class).setup();
        Screen screen = Screen.of(started.get());
        AppRun.await(screen, text);
        AppRun.waitFor(screen, 300);
        return screen;
    }

    @AfterClass
    public static void stop() {
        HostServer.stop();
    }

    /** Registers [name]@mail.example with [password], launches the app and signs in: the profile picker shows. */
    public static Screen signIn(String name, String password) throws Exception {
        register(name + "@mail.example", password);
        Screen screen = launch("Sign in to continue watching");
        screen.type("Email", name + "@mail.example");
        screen.type("Password", password);
        screen.click("Sign In");
        AppRun.await(screen, WHO);
        return screen;
    }

    /** Signs in as [name] (password secret-12) and chooses the account's profile: the home rows show. */
    public static Screen home(String name) throws Exception {
        Screen screen = signIn(name, "secret-12");
        AppRun.await(screen, name);
        screen.click(name);
        AppRun.await(screen, "Trending Now");
        return screen;
    }

    /** From [name]'s home, Harbor of Glass's details download it at 720p (with room on the device): the Downloads tab shows it. */
    public static Screen queueHarborOfGlass(String name) throws Exception {
        Screen screen = home(name);
        ShadowStatFs.registerStats(OfflineDownloadManager.queueGate.get(RuntimeEnvironment.getApplication()).downloadDir, 262144, 262144, 262144);
        AppRun.await(screen, "Harbor of Glass");
        screen.click(last(screen, "Harbor of Glass"));
        AppRun.await(screen, "Download");
        screen.click("Download");
        AppRun.await(screen, "720p \u2022 Audio as supplied");
        // The sheet comes first in the tree, so its Download button is the first one found.
        screen.click("Download");
        AppRun.waitFor(screen, 3000);
        screen.click("Back");
        screen.click("Downloads");
        return screen;
    }

    /** The last node showing [text] (home rows arrive in parts, the newest last). */
    public static LayoutNode last(Screen screen, String text) {
        List<LayoutNode> all = screen.findAll(text);
        return all.get(all.size() - 1);
    }

    /** The player's web view. */
    public static WebView webView(Screen screen) {
        for (Iterator<LayoutNode> nodes = screen.getRoot().walk().iterator(); nodes.hasNext(); ) {
            LayoutNode node = nodes.next();
            if (node.get("viewObject") instanceof ViewRef) return (WebView) ((ViewRef) node.get("viewObject")).getView();
        }
        throw new AssertionError("No WebView\n" + screen.dump(false));
    }
    public static void register(String email, String password) throws Exception {
        String body = new JSONObject().put("email", email).put("password", password).put("action", "signup").toString();
        Request request = new Request.Builder().url("https://api.example/api/auth")
                .post(RequestBody.create(body, MediaType.get("application/json; charset=utf-8"))).build();
        try (Response response = app.remote.AuthClient.httpClient.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }

    @Test
    public void signsInFromTheStart() throws Exception {
        Screen screen = launch("Sign in to continue watching");
        register("hana@mail.example", "secret-1");
        screen.type("Email", "hana@mail.example");
        screen.type("Password", "secret-1");
        screen.click("Remember me");
        screen.click("Sign In");
        // Signed in, the household's profiles are offered; the new account has its default one.
        AppRun.await(screen, WHO);
        AppRun.await(screen, "hana");
        screen.click("hana");
        AppRun.await(screen, "Trending Now");
        assertEquals("hana@mail.example", SessionStore.getSession().email);
        // The next start restores the stored session without the form.
        launch(WHO);
        // Without a session the form comes back with the remembered email filled in.
        new SessionStore(RuntimeEnvironment.getApplication()).clearSession();
        Screen signedOut = launch("Sign in to continue watching");
        assertEquals("TextField", signedOut.require("hana@mail.example").getKind());
        // Unticking "Remember me" forgets it: the start after that has an empty form.
        signedOut.click("Remember me");
        assertNull(launch("Sign in to continue watching").find("hana@mail.example"));
    }

    @Test
    public void signsOutWhenTheServerNoLongerKnowsTheSession() throws Exception {
        Screen screen = launch("Sign in to continue watching");
        register("jay@mail.example", "secret-1");
        screen.type("Email", "jay@mail.example");
        screen.type("Password", "secret-1");
        screen.click("Sign In");
        AppRun.await(screen, WHO);
        // The server ends every session of the account; the next 30-second check signs the app out.
        Request logout = new Request.Builder().url("https://backend.example/auth/v1/logout?scope=global")
                .header("Authorization", "Bearer " + SessionStore.getSession().accessToken).header("apikey", "stand-in")
                .post(RequestBody.create(new byte[0])).build();
        try (Response response = app.remote.AuthClient.httpClient.newCall(logout).execute()) {
            assertEquals(204, response.code());
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        AppRun.await(screen, "Sign in to continue watching");
        assertNull(SessionStore.getSession());
    }

    @Test
    public void renewsAnExpiredSessionWithItsRefreshToken() throws Exception {
        signIn("lou", "secret-12");
        AuthSession signedIn = SessionStore.getSession();
        // The stored access token has run out: the next start trades the refresh token for a new session of the same user.
        new SessionStore(RuntimeEnvironment.getApplication()).saveSession(new AuthSession(signedIn.accessToken,
                signedIn.refreshToken, signedIn.email, signedIn.userId, 1L));
        launch("lou");
        assertNotEquals(signedIn.accessToken, SessionStore.getSession().accessToken);
        assertEquals(signedIn.userId, SessionStore.getSession().userId);
        new SessionStore(RuntimeEnvironment.getApplication()).clearSession();
    }

    @Test
    public void registersWithThePasswordRules() throws Exception {
        Screen screen = launch("Create new account");
        screen.click("Create new account");
        AppRun.await(screen, "Sign up to start watching");
        screen.type("Email", "ivy@mail.example");
        screen.type("Password", "short");
        screen.type("Confirm password", "short");
        screen.click("Create Account");
        AppRun.await(screen, "Password must be 8 to 128 characters.");
        screen.type("Password", "Longer-secret-42");
        screen.type("Confirm password", "Longer-secret-4");
        screen.click("Create Account");
        AppRun.await(screen, "Passwords do not match.");
        screen.type("Confirm password", "Longer-secret-42");
        screen.click("Create Account");
        AppRun.await(screen, WHO);
        assertEquals("ivy@mail.example", SessionStore.getSession().email);
        new SessionStore(RuntimeEnvironment.getApplication()).clearSession();
    }

    @Test
    public void locksSignInAfterThreeFailures() throws Exception {
        Screen screen = launch("Sign in to continue watching");
        screen.type("Email", "nobody@mail.example");
        screen.type("Password", "wrong-pass-1");
        for (int attempt = 0; attempt < 3; attempt++) {
            AppRun.await(screen, "Sign In");
            screen.click("Sign In");
            AppRun.waitFor(screen, 2500);
        }
        // The lock is kept across starts: the next one shows the countdown on the button and message.
        Screen again = launch("Wait 1:5");
        again.require("Too many failed attempts. Please wait 1:5");
    }

    @Test
    public void sendsAPasswordResetLink() throws Exception {
        Screen screen = launch("Forgot password?");
        screen.click("Forgot password?");
        AppRun.await(screen, "Send Reset Link");
        screen.type("Email", "ivy@mail.example");
        screen.click("Send Reset Link");
        AppRun.await(screen, "Check your email for a password reset link.");
        // Leaving the form clears its message.
        screen.click("Back to Sign In");
        AppRun.await(screen, "Forgot password?");
        screen.click("Forgot password?");
        AppRun.await(screen, "Send Reset Link");
        assertNull(screen.find("Check your email for a password reset link."));
    }
}
