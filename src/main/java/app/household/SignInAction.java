/*
 * Sends a login request built from caller-supplied JSON text with an action field set to login.
 * That text is handed to the request builder together with the POST method string and a UTF-8 JSON
 * media type, and the request is executed through AuthClient.httpClient. The reply becomes an
 * o4.i_2 built from response.m and the body text. o3.b_2.f is called with the response on both the
 * success and the failure path. Any failure, including invalid JSON in requestBody, leaves k
 * through sneakyThrow.
 */
package app.household;

import app.home2.AppHelpers;
import app.ui.player.PlayerUiUtils;
import app.remote.AuthClient;

import java.util.regex.Pattern;

import org.json.JSONObject;

public final class SignInAction
extends u4.i_2
implements A4.e {
    public final String requestBody;

    public SignInAction(String string, s4.d_2 continuation) {
        super(2, continuation);
        this.requestBody = string;
    }

    @Override
    public final s4.d_2 d(Object object, s4.d_2 continuation) {
        return new SignInAction(this.requestBody, continuation);
    }

    @Override
    public final Object h(Object object, Object object2) {
        return ((SignInAction)this.d((K4.A_2)object, (s4.d_2)object2)).k(o4.r_2.a);
    }

    @Override
    public final Object k(Object object) {
        try {
            o4.m_2.j(object);
            // put replaces any action key the caller already supplied, so the request always
            // carries action login; invalid requestBody text throws JSONException here.
            String body = new JSONObject(this.requestBody).put("action", "login").toString();
            B4.k_2.e(body, "toString(...)");
            F2.h_2 builder = new F2.h_2(4);
            builder.C("https://streaming.example/api/auth");
            Pattern pattern = T4.q_2.c;
            builder.x("POST", AppHelpers.toRequestBody(body, PlayerUiUtils.parseMediaType("application/json; charset=utf-8")));
            T4.u_2 request = builder.k();
            T4.w_2 response = AuthClient.httpClient.b(request).f();
            // result pairs the status code with the response text; the response is closed either way
            o4.i_2 result;
            try {
                Integer code = new Integer(response.m);
                T4.x_2 responseBody = response.p;
                String text;
                if (responseBody != null) {
                    text = responseBody.f();
                } else {
                    text = null;
                }
                // A null body or null text becomes an empty string, so the second value is never
                // null.
                result = new o4.i_2(code, text == null ? "" : text);
            }
            catch (Throwable throwable) {
                // On failure, o3.b_2.f receives the throwable before it is rethrown; on success it
                // is called with null after this block.
                try {
                    throw throwable;
                } finally {
                    o3.b_2.f(response, throwable);
                }
            }
            o3.b_2.f(response, null);
            return result;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions (such as IOException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
