/*
 * Runs authenticated requests against the auth backend while keeping one stored session usable.
 * request takes a session from getValidSession, which reads SessionStore under the static lock and
 * refreshes when needed. For most paths it then confirms the session with the app_session_live RPC
 * before sending the real call through AuthUtils. If the reply still reports an expired session,
 * it forces one refresh and retries once. A session found unusable ends in
 * SessionExpiredException, usually after clearSessionIfMatches is called with that session.
 */
package app.remote;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import B4.Intrinsics;
import J4.StringsKt;
import T4.OkHttpClient;
import U4.b_2;
import app.model.AuthSession;
import app.notification.AuthUtils;
import app.store.SessionStore;
import o4.Pair;

public final class AuthClient {
    /**
     * Static, so refreshes made through any instance's getValidSession run one at a time.
     */
    public static final Object lock = new Object();
    /**
     * One client built when the class loads; UpdateAccountAction sends its PUT through it.
     */
    public static final OkHttpClient httpClient;
    public final SessionStore sessionStore;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.b(15L, timeUnit);
        builder.c(15L, timeUnit);
        builder.y = b_2.b(15L, timeUnit);
        builder.a(30L, timeUnit);
        builder.f = false;
        builder.h = false;
        builder.i = false;
        httpClient = new OkHttpClient(builder);
    }

    /**
     * Keeps the application context rather than the one passed in, so the store does not hold on
     * to the caller's context.
     */
    public AuthClient(Context context) {
        // Reading the static field runs SessionStore's class initialization first.
        boolean loaded = SessionStore.initialized;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.sessionStore = new SessionStore(applicationContext);
    }

    public final Pair request(String path, String method, String body, String options, String requiredUserId) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(method, "method");
        AuthSession validSession = getValidSession(null);
        if (requiredUserId != null && !Intrinsics.areEqual(validSession.userId, requiredUserId)) {
            throw new SessionExpiredException();
        }
        boolean equals = path.equals("/rest/v1/rpc/app_session_live");
        String accessToken = validSession.accessToken;
        SessionStore sessionStore = this.sessionStore;
        if (!equals && !path.equals("/auth/v1/user")) {
            Pair liveCheck = AuthUtils.post(16, "/rest/v1/rpc/app_session_live", "{}", accessToken);
            int intValue = ((Number) liveCheck.first).intValue();
            String str3 = (String) liveCheck.second;
            // Example: a 200 whose body is " true" plus a newline trims to true and passes, while
            // a 200 with false, or a 401, counts as an expired session. Other codes go to
            // throwOnHttpError.
            if (intValue == 401 || (200 <= intValue && intValue < 300 && !Intrinsics.areEqual(StringsKt.trim(str3).toString(), "true"))) {
                sessionStore.clearSessionIfMatches(validSession);
                throw new SessionExpiredException();
            }
            AuthUtils.throwOnHttpError(intValue);
        }
        Pair response = AuthUtils.request(path, method, body, accessToken, options);
        int intValue2 = ((Number) response.first).intValue();
        if (AuthUtils.isSessionExpired((String) response.second, intValue2)) {
            // Passing the token that just failed forces a refresh, unless another caller already
            // replaced it, in which case the newer stored session is used.
            AuthSession validSession2 = getValidSession(accessToken);
            if (requiredUserId != null && !Intrinsics.areEqual(validSession2.userId, requiredUserId)) {
                throw new SessionExpiredException();
            }
            response = AuthUtils.request(path, method, body, validSession2.accessToken, options);
            int intValue3 = ((Number) response.first).intValue();
            if (AuthUtils.isSessionExpired((String) response.second, intValue3)) {
                sessionStore.clearSessionIfMatches(validSession2);
                throw new SessionExpiredException();
            }
        }
        return response;
    }

    /**
     * Returns the stored session, refreshing it inside the lock. With a null argument it refreshes
     * only when AuthUtils.isTokenExpired says so. With a token it refreshes only if that token is
     * still the stored one, so a caller whose token was already replaced gets the newer session
     * without a second refresh.
     */
    public final AuthSession getValidSession(String expectedAccessToken) {
        try {
            AuthSession authSession;
            synchronized (AuthClient.lock) {
                authSession = SessionStore.getSession();
                if (authSession == null) {
                    throw new SessionExpiredException();
                }
                // Refresh when the caller's token is still the stored one, or when no token is given and it has expired.
                if ((expectedAccessToken == null || authSession.accessToken.equals(expectedAccessToken))
                        && (expectedAccessToken != null || AuthUtils.isTokenExpired(authSession))) {
                    String refreshToken = authSession.refreshToken;
                    if (refreshToken == null || StringsKt.isBlank(refreshToken)) {
                        this.sessionStore.clearSessionIfMatches(authSession);
                        throw new SessionExpiredException();
                    }
                    Pair refreshResponse = AuthUtils.post(24, "/auth/v1/token?grant_type=refresh_token",
                            new JSONObject().put("refresh_token", refreshToken).toString(), null);
                    int intValue = ((Number) refreshResponse.first).intValue();
                    String str = (String) refreshResponse.second;
                    // These codes mean the refresh token was rejected, so the session is dropped.
                    // Other failures go to throwOnHttpError without the session being cleared
                    // here.
                    if (intValue == 400 || intValue == 401 || intValue == 403) {
                        this.sessionStore.clearSessionIfMatches(authSession);
                        throw new SessionExpiredException();
                    }
                    AuthUtils.throwOnHttpError(intValue);
                    AuthSession parseSession = AuthUtils.parseSession(new JSONObject(str), authSession);
                    String str2 = authSession.userId;
                    if (str2 != null && !Intrinsics.areEqual(parseSession.userId, str2)) {
                        this.sessionStore.clearSessionIfMatches(authSession);
                        throw new SessionExpiredException();
                    }
                    // If replaceSession returns false, the stored session is read again and
                    // returned instead of the parsed one; null there means it was cleared
                    // meanwhile.
                    if (this.sessionStore.replaceSession(authSession, parseSession)) {
                        authSession = parseSession;
                    } else {
                        authSession = SessionStore.getSession();
                        if (authSession == null) {
                            throw new SessionExpiredException();
                        }
                    }
                }
            }
            return authSession;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable as is, without wrapping; the unchecked cast to T is erased, so
     * checked exceptions pass through methods that do not declare them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
