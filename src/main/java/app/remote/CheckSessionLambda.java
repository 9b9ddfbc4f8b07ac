/*
 * Checks the stored session against the server inside a coroutine, and returns null without any
 * request when none is stored. Otherwise it gets a valid session from client.api, requests the
 * user endpoint and then the app_session_live RPC for that user, and passes each status to
 * AuthUtils.checkStatus. When the RPC body is not true, the stored session is cleared if it still
 * matches and SessionExpiredException is thrown; otherwise the store's current session is
 * returned.
 */
package app.remote;

import app.notification.AuthUtils;
import app.model.AuthSession;
import app.store.SessionStore;

/**
 * Verifies the stored session with the server; clears it and throws when the server no longer
 * reports it as live.
 */
public final class CheckSessionLambda extends u4.i_2
    implements A4.e {
  public final AuthRepository client;

  public CheckSessionLambda(final AuthRepository client, final s4.d_2 continuation) {
    super(2, continuation);
    this.client = client;
  }

  @Override
	public final s4.d_2 d(final Object obj, final s4.d_2 continuation) {
    return new CheckSessionLambda(this.client, continuation);
  }

  @Override
	public final Object h(final Object obj, final Object obj2) {
    return ((CheckSessionLambda) d((K4.A_2) obj, (s4.d_2) obj2))
        .k(o4.r_2.a);
  }

  @Override
	public final Object k(final Object result) {
    o4.m_2.j(result);
    final AuthRepository client = this.client;
    client.sessionStore.getClass();
    if (SessionStore.getSession() == null) {
      return null;
    } else {
      final Object b = HttpClientHolder.INSTANCE;
      final AuthSession session = client.api.getValidSession(null);
      final int intValue = ((Number) client.api.request("/auth/v1/user", "GET", null, null, session.userId).j).intValue();
      final Object b2 = HttpClientHolder.INSTANCE;
      AuthUtils.checkStatus(intValue);
      final o4.i_2 liveResponse = client.api.request("/rest/v1/rpc/app_session_live", "POST", "{}", null, session.userId);
      int intValue2 = ((Number) liveResponse.j).intValue();
      final String liveBody = (String) liveResponse.k;
      AuthUtils.checkStatus(intValue2);
      // The body goes through J4.j_2.C0 and its string form must equal exactly true; any other
      // text, such as false or an empty body, counts as not live.
      final boolean live = B4.k_2.a(J4.j_2.C0(liveBody).toString(), "true");
      final SessionStore sessionStore = client.sessionStore;
      if (!live) {
        sessionStore.clearSessionIfMatches(session);
        throw new SessionExpiredException();
      } else {
        sessionStore.getClass();
        // The session is read again from the store rather than returning the local one, so the
        // caller gets whatever the store holds after the calls.
        return SessionStore.getSession();
      }
    }
  }
}
