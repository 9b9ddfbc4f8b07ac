package hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.household.SignInAction;
import app.model.AuthSession;
import app.notification.AuthUtils;
import o4.Pair;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The backend over HTTPS under the app's own host names (hosts file and trust store), called through the
 * app's own client code (AuthUtils for the auth/REST API, SignInAction for the password re-check) and,
 * where that code is still out of the build, through the app's OkHttp names with the requests it builds.
 */
public class BackendHostTest {
    private static final String BASE = "https://backend.example";

    @BeforeClass
    public static void start() throws Exception {
        HostServer.start();
        AuthUtils.setBaseUrl(BASE);
        AuthUtils.setPublishableKey("test-key");
    }

    @AfterClass
    public static void stop() {
        HostServer.stop();
    }

    /** The front door as AuthRequestLambda / UpdateAccountAction send it: status code and body text. */
    private static Object[] direct(String method, String url, String body, String token) throws Exception {
        F2.h_2 builder = new F2.h_2(4);
        builder.C(url);
        if (token != null) {
            builder.v("Authorization", "Bearer " + token);
        }
        builder.x(method, RequestBody.create(body, MediaType.get("application/json; charset=utf-8")));
        try (T4.w_2 response = app.remote.AuthClient.httpClient.b(builder.k()).f()) {
            return new Object[] {response.m, response.p == null ? "" : response.p.f()};
        }
    }

    private static Object[] auth(String action, String email, String password) throws Exception {
        return direct("POST", "https://api.example/api/auth",
                new JSONObject().put("email", email).put("password", password).put("action", action).toString(), null);
    }

    private static AuthSession signUp(String email) throws Exception {
        return AuthUtils.parseSession(new JSONObject((String) auth("signup", email, "secret-1")[1]), null);
    }

    /** The kids-gate password re-check (POST streaming.example/api/auth, action login). */
    private static Pair recheck(String email, String password) throws Exception {
        o4.i_2 result = (o4.i_2) new SignInAction(new JSONObject().put("email", email).put("password", password)
                .toString(), null).k(o4.r_2.a);
        return new Pair(result.j, result.k);
    }

    private static JSONArray mutate(AuthSession session, String action, JSONObject input) throws Exception {
        Pair reply = AuthUtils.request("/rest/v1/rpc/user_mutation", "POST",
                new JSONObject().put("p_action", action).put("p_input", input).toString(), session.accessToken, null);
        AuthUtils.throwOnHttpError((Integer) reply.first);
        return new JSONArray((String) reply.second);
    }

    @Test
    public void signUpThenLogIn() throws Exception {
        AuthSession created = signUp("ana@mail.example");
        assertEquals("ana@mail.example", created.email);

        Pair login = recheck("ana@mail.example", "secret-1");
        assertEquals(200, login.first);
        AuthSession session = AuthUtils.parseSession(new JSONObject((String) login.second), null);
        assertEquals(created.userId, session.userId);
        assertNotEquals(created.accessToken, session.accessToken);

        Pair wrong = recheck("ana@mail.example", "secret-2");
        assertEquals(400, wrong.first);
        assertEquals("Invalid login credentials", new JSONObject((String) wrong.second).getString("error_description"));
        assertEquals(422, auth("signup", "ana@mail.example", "secret-3")[0]);
    }

    @Test
    public void sessionIsCheckedRefreshedAndEnded() throws Exception {
        AuthSession session = signUp("ben@mail.example");
        assertEquals(200, AuthUtils.request("/auth/v1/user", "GET", null, session.accessToken, null).first);
        assertEquals("true", AuthUtils.post(16, "/rest/v1/rpc/app_session_live", "{}", session.accessToken).second);

        Pair refreshed = AuthUtils.post(24, "/auth/v1/token?grant_type=refresh_token",
                new JSONObject().put("refresh_token", session.refreshToken).toString(), null);
        AuthSession renewed = AuthUtils.parseSession(new JSONObject((String) refreshed.second), session);
        assertEquals(session.userId, renewed.userId);
        Pair stale = AuthUtils.request("/auth/v1/user", "GET", null, session.accessToken, null);
        assertEquals(true, AuthUtils.isSessionExpired((String) stale.second, (Integer) stale.first));

        AuthUtils.setPublishableKey("");
        try {
            assertEquals(401, AuthUtils.request("/auth/v1/user", "GET", null, renewed.accessToken, null).first);
        } finally {
            AuthUtils.setPublishableKey("test-key");
        }
        assertEquals(204, AuthUtils.sendAuthRequest(20, "/auth/v1/logout?scope=local", null, renewed.accessToken).first);
        assertEquals(401, AuthUtils.post(16, "/rest/v1/rpc/app_session_live", "{}", renewed.accessToken).first);
    }

    @Test
    public void profilesAndWatchlistBelongToTheAccount() throws Exception {
        AuthSession owner = signUp("cleo@mail.example");
        mutate(owner, "ensure_profile", new JSONObject());
        String kidsId = mutate(owner, "create_profile", new JSONObject().put("name", " Kids ")
                .put("is_kids_profile", true).put("avatar_url", JSONObject.NULL)).getJSONObject(0).getString("id");
        mutate(owner, "set_watchlist", new JSONObject().put("profile_id", kidsId).put("content_type", "tv")
                .put("content_id", 1399).put("saved", true));

        JSONArray profiles = new JSONArray((String) AuthUtils.request("/rest/v1/household_profiles"
                + "?select=id,name,is_default,avatar_url,is_kids_profile&order=created_at.asc", "GET", null, owner.accessToken, null).second);
        assertEquals("cleo", profiles.getJSONObject(0).getString("name"));
        assertEquals(true, profiles.getJSONObject(0).getBoolean("is_default"));
        assertEquals("Kids", profiles.getJSONObject(1).getString("name"));
        String list = "/rest/v1/watchlists?select=content_type,content_id&profile_id=eq." + kidsId + "&order=created_at.desc";
        JSONArray saved = new JSONArray((String) AuthUtils.request(list, "GET", null, owner.accessToken, null).second);
        assertEquals(1, saved.length());
        assertEquals("tv", saved.getJSONObject(0).getString("content_type"));
        assertEquals(1399, saved.getJSONObject(0).getInt("content_id"));

        AuthSession other = signUp("dan@mail.example");
        assertEquals("[]", AuthUtils.request(list, "GET", null, other.accessToken, null).second);
        assertEquals(404, AuthUtils.request("/rest/v1/rpc/user_mutation", "POST", new JSONObject().put("p_action", "delete_profile")
                .put("p_input", new JSONObject().put("profile_id", kidsId)).toString(), other.accessToken, null).first);
        mutate(owner, "delete_profile", new JSONObject().put("profile_id", kidsId));
        assertEquals("[]", AuthUtils.request(list, "GET", null, owner.accessToken, null).second);
    }

    @Test
    public void accountUpdateChangesTheSignIn() throws Exception {
        String token = signUp("eve@mail.example").accessToken;
        Object[] updated = direct("PUT", "https://accounts.example/api/account",
                new JSONObject().put("email", "eve@new.example").toString(), token);
        assertEquals("eve@new.example", new JSONObject((String) updated[1]).getString("email"));
        direct("PUT", "https://accounts.example/api/account", new JSONObject().put("password", "secret-2").toString(), token);

        assertEquals(400, recheck("eve@mail.example", "secret-1").first);
        assertEquals(200, recheck("eve@new.example", "secret-2").first);
        assertEquals(401, direct("PUT", "https://accounts.example/api/account", "{}", "no-such-token")[0]);
    }
}
