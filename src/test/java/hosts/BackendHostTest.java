package hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The backend over HTTPS under the app's own host names (hosts file and trust store), called through the
 * app's OkHttp names with the paths and bodies the app sends.
 */
public class BackendHostTest {
    private static T4.s client;

    @BeforeClass
    public static void start() throws Exception {
        HostServer.start();
        client = new T4.s(new T4.r_2());
    }

    @AfterClass
    public static void stop() {
        HostServer.stop();
    }

    /** Status code and body text of one call; a null token sends no Authorization header. */
    private static Object[] call(String method, String url, String body, String token) throws Exception {
        F2.h_2 builder = new F2.h_2(4);
        builder.C(url);
        builder.v("apikey", "test-key");
        if (token != null) {
            builder.v("Authorization", "Bearer " + token);
        }
        builder.x(method, body == null ? null : RequestBody.create(body, MediaType.get("application/json; charset=utf-8")));
        T4.w_2 response = client.b(builder.k()).f();
        try (response) {
            return new Object[] {response.m, response.p == null ? "" : response.p.f()};
        }
    }

    private static JSONObject auth(String host, String action, String email, String password) throws Exception {
        Object[] reply = call("POST", "https://" + host + "/api/auth",
                new JSONObject().put("email", email).put("password", password).put("action", action).toString(), null);
        return new JSONObject((String) reply[1]).put("status", reply[0]);
    }

    private static JSONArray mutate(String token, String action, JSONObject input) throws Exception {
        Object[] reply = call("POST", "https://backend.example/rest/v1/rpc/user_mutation",
                new JSONObject().put("p_action", action).put("p_input", input).toString(), token);
        assertEquals(200, reply[0]);
        return new JSONArray((String) reply[1]);
    }

    @Test
    public void signUpThenLogIn() throws Exception {
        JSONObject created = auth("api.example", "signup", "ana@mail.example", "secret-1");
        assertEquals(200, created.getInt("status"));
        assertEquals("ana@mail.example", created.getJSONObject("user").getString("email"));

        JSONObject session = auth("streaming.example", "login", "ana@mail.example", "secret-1");
        assertEquals(created.getJSONObject("user").getString("id"), session.getJSONObject("user").getString("id"));
        assertNotEquals(created.getString("access_token"), session.getString("access_token"));

        JSONObject wrong = auth("api.example", "login", "ana@mail.example", "secret-2");
        assertEquals(400, wrong.getInt("status"));
        assertEquals("Invalid login credentials", wrong.getString("error_description"));
        assertEquals(422, auth("api.example", "signup", "ana@mail.example", "secret-3").getInt("status"));
    }

    @Test
    public void sessionIsCheckedRefreshedAndEnded() throws Exception {
        JSONObject session = auth("api.example", "signup", "ben@mail.example", "secret-1");
        String access = session.getString("access_token");
        assertEquals(200, call("GET", "https://backend.example/auth/v1/user", null, access)[0]);
        assertEquals("true", call("POST", "https://backend.example/rest/v1/rpc/app_session_live", "{}", access)[1]);

        Object[] refreshed = call("POST", "https://backend.example/auth/v1/token?grant_type=refresh_token",
                new JSONObject().put("refresh_token", session.getString("refresh_token")).toString(), null);
        assertEquals(200, refreshed[0]);
        String renewed = new JSONObject((String) refreshed[1]).getString("access_token");
        assertEquals(401, call("GET", "https://backend.example/auth/v1/user", null, access)[0]);

        F2.h_2 keyless = new F2.h_2(4);
        keyless.C("https://backend.example/auth/v1/user");
        keyless.v("Authorization", "Bearer " + renewed);
        try (T4.w_2 refused = client.b(keyless.k()).f()) {
            assertEquals(401, refused.m);
        }

        assertEquals(204, call("POST", "https://backend.example/auth/v1/logout?scope=local", "", renewed)[0]);
        assertEquals(401, call("POST", "https://backend.example/rest/v1/rpc/app_session_live", "{}", renewed)[0]);
    }

    @Test
    public void profilesAndWatchlistBelongToTheAccount() throws Exception {
        String token = auth("api.example", "signup", "cleo@mail.example", "secret-1").getString("access_token");
        mutate(token, "ensure_profile", new JSONObject());
        String kidsId = mutate(token, "create_profile", new JSONObject().put("name", " Kids ")
                .put("is_kids_profile", true).put("avatar_url", JSONObject.NULL)).getJSONObject(0).getString("id");
        mutate(token, "set_watchlist", new JSONObject().put("profile_id", kidsId).put("content_type", "tv")
                .put("content_id", 1399).put("saved", true));

        JSONArray profiles = new JSONArray((String) call("GET", "https://backend.example/rest/v1/household_profiles"
                + "?select=id,name,is_default,avatar_url,is_kids_profile&order=created_at.asc", null, token)[1]);
        assertEquals("cleo", profiles.getJSONObject(0).getString("name"));
        assertEquals(true, profiles.getJSONObject(0).getBoolean("is_default"));
        assertEquals("Kids", profiles.getJSONObject(1).getString("name"));
        String list = "https://backend.example/rest/v1/watchlists?select=content_type,content_id&profile_id=eq."
                + kidsId + "&order=created_at.desc";
        JSONArray saved = new JSONArray((String) call("GET", list, null, token)[1]);
        assertEquals(1, saved.length());
        assertEquals("tv", saved.getJSONObject(0).getString("content_type"));
        assertEquals(1399, saved.getJSONObject(0).getInt("content_id"));

        String other = auth("api.example", "signup", "dan@mail.example", "secret-1").getString("access_token");
        assertEquals("[]", call("GET", list, null, other)[1]);
        assertEquals(404, call("POST", "https://backend.example/rest/v1/rpc/user_mutation", new JSONObject()
                .put("p_action", "delete_profile").put("p_input", new JSONObject().put("profile_id", kidsId)).toString(), other)[0]);
        mutate(token, "delete_profile", new JSONObject().put("profile_id", kidsId));
        assertEquals("[]", call("GET", list, null, token)[1]);
    }

    @Test
    public void accountUpdateChangesTheSignIn() throws Exception {
        String token = auth("api.example", "signup", "eve@mail.example", "secret-1").getString("access_token");
        Object[] updated = call("PUT", "https://accounts.example/api/account",
                new JSONObject().put("email", "eve@new.example").toString(), token);
        assertEquals("eve@new.example", new JSONObject((String) updated[1]).getString("email"));
        call("PUT", "https://accounts.example/api/account", new JSONObject().put("password", "secret-2").toString(), token);

        assertEquals(400, auth("api.example", "login", "eve@mail.example", "secret-1").getInt("status"));
        assertEquals(200, auth("api.example", "login", "eve@new.example", "secret-2").getInt("status"));
        assertEquals(401, call("PUT", "https://accounts.example/api/account", "{}", "no-such-token")[0]);
    }
}
