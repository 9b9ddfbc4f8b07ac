/*
 * Carries AuthRepository.signUp state across suspension; callee is fixed at construction, and k
 * records the resumed result, sets the high bit of label, then calls callee.signUp with null
 * arguments and this object.
 */
package app.remote;

import org.json.JSONException;

/** Continuation state for {@link AuthRepository#signUp}. */
public final class SignupContinuation extends u4.c_2 {
  public AuthRepository store;
  public String action;
  public Object result;
  public int label;
  public final AuthRepository callee;

  public SignupContinuation(AuthRepository callee, u4.c_2 continuation) {
    super(continuation);
    this.callee = callee;
  }

  @Override
	public final Object k(final Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return callee.signUp(null, null, this);
  }
}
