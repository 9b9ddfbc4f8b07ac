package hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Signs up and logs in over HTTPS under the app's own host name, through the hosts file and trust store. */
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

    private static T4.w_2 auth(String action, String password) throws Exception {
        String body = new JSONObject().put("email", "ana@mail.example").put("password", password)
                .put("action", action).toString();
        F2.h_2 builder = new F2.h_2(4);
        builder.C("https://api.example/api/auth");
        builder.x("POST", RequestBody.create(body, MediaType.get("application/json; charset=utf-8")));
        return client.b(builder.k()).f();
    }

    @Test
    public void signUpThenLogIn() throws Exception {
        T4.w_2 signup = auth("signup", "secret-1");
        assertEquals(200, signup.m);
        JSONObject created = new JSONObject(signup.p.f());
        assertEquals("ana@mail.example", created.getJSONObject("user").getString("email"));

        T4.w_2 login = auth("login", "secret-1");
        assertEquals(200, login.m);
        JSONObject session = new JSONObject(login.p.f());
        assertEquals(created.getJSONObject("user").getString("id"), session.getJSONObject("user").getString("id"));
        assertNotEquals(created.getString("access_token"), session.getString("access_token"));

        T4.w_2 wrong = auth("login", "secret-2");
        assertEquals(400, wrong.m);
        assertEquals("Invalid login credentials", new JSONObject(wrong.p.f()).getString("error_description"));
    }
}
