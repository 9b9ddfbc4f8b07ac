package com.talbefen.tv;

import android.app.Activity;

import androidx.compose.ui.platform.Screen;

import app.store.SessionStore;

import hosts.HostServer;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/** The program from its start: MainActivity's sign-in gate, then sign-in against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @AfterClass
    public static void stop() {
        HostServer.stop();
    }

    private static void register(String email, String password) throws Exception {
        String body = new JSONObject().put("email", email).put("password", password).put("action", "signup").toString();
        Request request = new Request.Builder().url("https://api.example/api/auth")
                .post(RequestBody.create(body, MediaType.get("application/json; charset=utf-8"))).build();
        try (Response response = app.remote.AuthClient.httpClient.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }

    @Test
    public void signsInFromTheStart() throws Exception {
        System.setProperty("talbefen.backend.key", "test-key");
        ActivityController<? extends Activity> app = AppRun.launch();
        Screen screen = Screen.of(app.get());
        AppRun.await(screen, "Sign in to continue watching");
        register("hana@mail.example", "secret-1");
        screen.type("Email", "hana@mail.example");
        screen.type("Password", "secret-1");
        screen.click("Sign In");
        AppRun.await(screen, "Signed in as hana@mail.example");
        // The session the sign-in left is the stored one, so the next start restores it.
        assertEquals("hana@mail.example", SessionStore.getSession().email);
    }
}
