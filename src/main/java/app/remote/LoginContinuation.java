/*
 * Carries AuthRepository.login state across suspension; callee is fixed at construction, and k
 * records the resumed result, sets the high bit of label, then calls callee.login with null
 * arguments and this object.
 */
package app.remote;

import org.json.JSONException;

/** Continuation state for {@link AuthRepository#login}. */
public final class LoginContinuation extends u4.c_2 {
  public AuthRepository store;
  public String action;
  public Object result;
  public int label;
  public final AuthRepository callee;

  public LoginContinuation(AuthRepository callee, u4.c_2 continuation) {
    super(continuation);
    this.callee = callee;
  }

  @Override
	public final Object k(final Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return callee.login(null, null, this);
  }
}
