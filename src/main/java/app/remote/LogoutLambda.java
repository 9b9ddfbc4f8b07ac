/*
 * Ends a session on the server inside a coroutine: d copies the session into a fresh instance
 * holding the scope, h starts it, and k sends the logout request with the session's access token.
 */
package app.remote;

import app.notification.AuthUtils;
import app.model.AuthSession;

/** Signs the session out on the server; failures are ignored. */
public final class LogoutLambda extends u4.i_2
    implements A4.e {
  public final AuthSession session;
  public Object scope;

  public LogoutLambda(final AuthSession session, final s4.d_2 continuation) {
    super(2, continuation);
    this.session = session;
  }

  @Override
	public final s4.d_2 d(final Object scope, final s4.d_2 continuation) {
    final LogoutLambda logoutLambda = new LogoutLambda(this.session, continuation);
    logoutLambda.scope = scope;
    return logoutLambda;
  }

  @Override
	public final Object h(final Object obj, final Object obj2) {
    return ((LogoutLambda) d((K4.A_2) obj, (s4.d_2) obj2))
        .k(o4.r_2.a);
  }

  @Override
	public final Object k(final Object result) {
    o4.m_2.j(result);
    final K4.A_2 scope = (K4.A_2) this.scope;
    final AuthSession session = this.session;
    try {
      final Object b = HttpClientHolder.INSTANCE;
      // Any throwable from the request is passed to o4.m_2.g and dropped, so k returns o4.r_2.a
      // whether or not the server accepted the logout.
      AuthUtils.sendAuthRequest(20, "/auth/v1/logout?scope=local", null, session.accessToken);
    } catch (final Throwable throwable) {
      o4.m_2.g(throwable);
    }
    return o4.r_2.a;
  }
}
