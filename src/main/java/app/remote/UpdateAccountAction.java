/*
 * Coroutine body that updates the signed-in account with a PUT of the given JSON to /auth/v1/user
 * and reports most outcomes as an AuthResult. It checks configuration and HTTPS first, then takes
 * a valid session from the repository's AuthClient and sends the call through the shared
 * AuthClient.httpClient. Once throwOnHttpError accepts the status, it rewrites the stored session
 * with the returned email. A body with a password field ends with the session cleared so the user
 * signs in again. Cancellation propagates, and any other exception becomes a failed AuthResult.
 */
package app.remote;

import java.util.concurrent.CancellationException;

import org.json.JSONObject;

import A4.Function2;
import B4.Intrinsics;
import F2.RequestBuilder;
import J4.StringsKt;
import K4.CoroutineScope;
import o3.CloseableKt;
import o4.Failure;
import o4.ResultKt;
import o4.Unit;
import s4.Continuation;
import T4.HttpUrl;
import T4.Request;
import T4.Response;
import T4.ResponseBody;
import app.home2.AppHelpers;
import app.model.AuthResult;
import app.model.AuthSession;
import app.notification.AuthUtils;
import app.store.SessionStore;
import app.ui.player.PlayerUiUtils;
import u4.SuspendLambda;

public final class UpdateAccountAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AuthRepository config;
    public final AuthSession session;
    public final JSONObject body;
    public final String successMessage;

    public UpdateAccountAction(AuthRepository authRepository, AuthSession authSession, JSONObject body, String successMessage, Continuation continuation) {
        super(2, continuation);
        this.config = authRepository;
        this.session = authSession;
        this.body = body;
        this.successMessage = successMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        JSONObject jSONObject = this.body;
        String str = this.successMessage;
        UpdateAccountAction updateAccountAction = new UpdateAccountAction(this.config, this.session, jSONObject, str, continuation);
        updateAccountAction.scope = obj;
        return updateAccountAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the fresh instance from its beginning with Unit as the resumed value.
        return ((UpdateAccountAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AuthSession session = this.session;
        JSONObject body = this.body;
        ResultKt.throwOnFailure(obj);
        AuthRepository authRepository = this.config;
        if (StringsKt.isBlank(authRepository.baseUrl) || StringsKt.isBlank(authRepository.publishableKey)) {
            return new AuthResult(null, "Authentication is not configured.", 1);
        }
        String str = authRepository.baseUrl + "/auth/v1/user";
        Intrinsics.checkNotNullParameter(str, "<this>");
        HttpUrl parsedUrl = null;
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.parse(null, str);
            parsedUrl = urlBuilder.build();
        } catch (IllegalArgumentException unused) {
        }
        if (parsedUrl == null || !parsedUrl.isHttps) {
            return new AuthResult(null, "HTTPS connection required for authentication.", 1);
        }
        Throwable error;
        try {
            AuthClient authClient = authRepository.client;
            AuthSession validSession = authClient.getValidSession(null);
            // The session must still belong to the user this action was created for; a switched
            // account is treated as expired.
            if (!Intrinsics.areEqual(validSession.userId, session.userId)) {
                throw new SessionExpiredException();
            }
            RequestBuilder builder = new RequestBuilder(4);
            builder.url(str);
            builder.header("apikey", authRepository.publishableKey);
            builder.header("Authorization", "Bearer ".concat(validSession.accessToken));
            String jSONObject = body.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
            builder.method("PUT", AppHelpers.toRequestBody(jSONObject, PlayerUiUtils.parseMediaType("application/json; charset=utf-8")));
            Request request = builder.build();
            Response execute = AuthClient.httpClient.newCall(request).execute();
            int code;
            String string;
            // The body is read inside the try so the response is closed on both the failing and
            // the normal path.
            try {
                code = execute.code;
                ResponseBody responseBody = execute.body;
                string = responseBody != null ? responseBody.string() : null;
                if (string == null) {
                    string = "";
                }
            } catch (Throwable t) {
                CloseableKt.closeFinally(execute, t);
                throw t;
            }
            CloseableKt.closeFinally(execute, null);
            boolean has = body.has("password");
            SessionStore sessionStore = authRepository.sessionStore;
            // A 401 on a password change clears the session before throwOnHttpError sees the code.
            if (has && code == 401) {
                sessionStore.clearSession();
            }
            AuthUtils.throwOnHttpError(code);
            String successMessage = this.successMessage;
            Object parsed;
            try {
                parsed = new JSONObject(string);
            } catch (Throwable t) {
                parsed = ResultKt.createFailure(t);
            }
            // A reply that is not JSON becomes null here, so the email falls back to the old one
            // instead of failing.
            JSONObject responseJson = (JSONObject) (parsed instanceof Failure ? null : parsed);
            AuthSession current = SessionStore.getSession();
            if (current == null) {
                throw new SessionExpiredException();
            }
            String email;
            // Example: a reply of {"email":"  "}, or one with no email key, gives a blank
            // optString, so session.email is kept.
            if (responseJson != null) {
                email = responseJson.optString("email");
                if (email != null) {
                    if (StringsKt.isBlank(email)) {
                        email = null;
                    }
                    if (email == null) {
                        email = session.email;
                    }
                } else {
                    email = session.email;
                }
            } else {
                email = session.email;
            }
            // Tokens, user id and expiry come from the session now stored, which may be newer than
            // this.session after a refresh. Only the email comes from the reply or the old
            // session.
            AuthSession authSession = new AuthSession(current.accessToken, current.refreshToken, email, current.userId, current.expiresAtEpochSeconds);
            sessionStore.replaceSession(current, authSession);
            if (body.has("password")) {
                sessionStore.clearSession();
                return new AuthResult(authSession, "Password updated. Sign in again.");
            }
            return new AuthResult(authSession, successMessage);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            error = e;
        }
        // Only a SessionExpiredException shows its own message; any other error gets the generic
        // text.
        return new AuthResult(null,
                error instanceof SessionExpiredException ? error.getMessage() : "Could not complete authentication. Please try again.", 1);
    }
}
