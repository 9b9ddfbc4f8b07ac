/*
 * Runs one authentication call inside a coroutine: d copies the captured client, path, body and
 * remember flag into a fresh instance holding the scope, h starts it, and k does the work. k
 * checks the configuration and the built URL, maps the path to a login, signup or reset action,
 * posts the body plus that action as JSON to a fixed endpoint through the shared HTTP client, and
 * turns status and body into an AuthResult. A successful reply with an access token becomes a
 * session, which is saved through the client's session store only when rememberSession is set.
 */
package app.remote;

import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.notification.AuthUtils;
import app.model.AuthResult;
import app.model.AuthSession;

/** Posts a login, sign-up or password-reset request and turns the reply into an {@link AuthResult}. */
public final class AuthRequestLambda extends u4.i_2
    implements A4.e {
  public final JSONObject body;
  public final AuthRepository client;
  public final String path;
  public final boolean rememberSession;
  /**
   * Set only by d on the new instance; k reads it back as a K4.A_2.
   */
  public Object scope;

  public AuthRequestLambda(final AuthRepository client, final String path, final JSONObject body, final boolean rememberSession, final s4.d_2 continuation) {
    super(2, continuation);
    this.client = client;
    this.path = path;
    this.body = body;
    this.rememberSession = rememberSession;
  }

  @Override
	public final s4.d_2 d(final Object scope, final s4.d_2 continuation) {
    final AuthRequestLambda authRequestLambda = new AuthRequestLambda(this.client, this.path, this.body, this.rememberSession, continuation);
    authRequestLambda.scope = scope;
    return authRequestLambda;
  }

  @Override
	public final Object h(final Object obj, final Object obj2) {
    return ((AuthRequestLambda) d((K4.A_2) obj, (s4.d_2) obj2)).k(o4.r_2.a);
  }

  @Override
	public final Object k(final Object obj) {
    o4.m_2.j(obj);
    final K4.A_2 scope = (K4.A_2) this.scope;
    final AuthRepository client = this.client;
    // Both configuration checks return the same message with code 1 before any URL is built or any
    // request is sent; code 1 marks every message-only result in k, and code 2 marks the one
    // result carrying a session.
    if (J4.j_2.l0(client.baseUrl)) {
      return new AuthResult(null, "Authentication is not configured.", 1);
    } else if (J4.j_2.l0(client.publishableKey)) {
      return new AuthResult(null, "Authentication is not configured.", 1);
    } else {
      final String s = client.baseUrl + this.path;
      T4.o_2 d;
      try {
        final T4.n_2 urlBuilder = new T4.n_2();
        // An IllegalArgumentException while parsing baseUrl plus path becomes a null URL, so a
        // malformed address gets the same HTTPS message as one that fails the i check.
        urlBuilder.c(null, s);
        d = urlBuilder.a();
      } catch (final IllegalArgumentException ex) {
        d = null;
      }
      if (d == null || !d.i) {
        return new AuthResult(null, "HTTPS connection required for authentication.", 1);
      } else {
        try {
          String action;
          // The action comes from the path: login through the W check against the password-grant
          // path, and signup or reset by exact match; any other path throws IllegalStateException,
          // which the generic catch at the end turns into the retry message.
          if (J4.q_2.W(this.path, "/auth/v1/token?grant_type=password", false)) {
            action = "login";
          } else if (this.path.equals("/auth/v1/signup")) {
            action = "signup";
          } else {
            if (!this.path.equals("/auth/v1/recover")) {
              throw new IllegalStateException("Unsupported authentication action");
            }
            action = "reset";
          }
          // The body is copied through its JSON text before action is added, so the caller's
          // JSONObject stays unchanged and d can reuse the same instance.
          final JSONObject requestJson = new JSONObject(this.body.toString()).put("action", action);
          final F2.h_2 requestBuilder = new F2.h_2(4);
          requestBuilder.C("https://api.example/api/auth");
          final String s3 = requestJson.toString();
          final Pattern c = T4.q_2.c;
          requestBuilder.x("POST", x3.a.t(s3, q0.c_2.N("application/json; charset=utf-8")));
          final T4.u_2 request = requestBuilder.k();
          final Object b = HttpClientHolder.INSTANCE;
          final T4.w_2 response = HttpClientHolder.client.b(request).f();
          int m;
          String s4;
          // Status and body text are read before o3.b_2.f runs on the response; on failure it
          // receives the throwable and the error is rethrown, on success it receives null. A
          // missing body becomes an empty string.
          try {
            m = response.m;
            final T4.x_2 responseBody = response.p;
            if (responseBody != null) {
              s4 = responseBody.f();
            } else {
              s4 = null;
            }
            if (s4 == null) {
              s4 = "";
            }
          } catch (final Throwable t) {
            o3.b_2.f(response, t);
            throw t;
          }
          o3.b_2.f(response, null);
          // Rate limiting is answered before any parsing, so a 429 with a non-JSON body still
          // yields the wait message.
          if (m == 429) {
            return new AuthResult(null, "Too many requests. Please wait and try again.", 1);
          }
          JSONObject jsonObject;
          // A body that fails the l0 check becomes an empty object, so the lookups below use their
          // defaults; a non-empty body that isn't JSON throws and ends in the generic failure
          // message.
          if (J4.j_2.l0(s4)) {
            jsonObject = new JSONObject();
          } else {
            jsonObject = new JSONObject(s4);
          }
          final JSONObject jsonObject2 = jsonObject;
          final boolean rememberSession = this.rememberSession;
          if (200 <= m && m < 300) {
            final String optString = jsonObject2.optString("access_token");
            // A 2xx reply without an access token carries no session; its message field is
            // returned with code 1, or a fixed check-your-email text when that field fails the l0
            // check.
            if (J4.j_2.l0(optString)) {
              // No token yet: the account still has to be confirmed by e-mail.
              final String message = jsonObject2.optString("message");
              final String optString2 = J4.j_2.l0(message) ? "Check your email to finish signing in." : message;
              return new AuthResult(null, optString2, 1);
            }
            final AuthSession session = AuthUtils.parseSession(jsonObject2, null);
            // The parsed session is returned either way; only whether it is stored depends on
            // rememberSession.
            if (rememberSession) {
              client.sessionStore.saveSession(session);
            }
            return new AuthResult(session, null, 2);
          } else {
            // Error text falls back from msg to error_description, then to message, then to a
            // fixed text when message is absent; e.g. status 400 with body
            // {"error_description":"Invalid login"} yields Invalid login.
            String s5 = jsonObject2.optString("msg");
            if (J4.j_2.l0(s5)) {
              s5 = jsonObject2.optString("error_description");
            }
            final String s6 = J4.j_2.l0(s5) ? jsonObject2.optString("message", "Authentication failed.") : s5;
            return new AuthResult(null, s6, 1);
          }
        } catch (final CancellationException ex2) {
          throw ex2;
        } catch (final Exception ex3) {
          return new AuthResult(null,
              ex3 instanceof SessionExpiredException ? ex3.getMessage() : "Could not complete authentication. Please try again.", 1);
        }
      }
    }
  }
}
