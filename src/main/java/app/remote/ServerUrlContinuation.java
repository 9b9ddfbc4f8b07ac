/*
 * Carries H0.a.a state across suspension; k records the resumed result, sets the high bit of label
 * and re-enters callee.a with a null argument and this object.
 */
package app.remote;

/** Continuation state for {@code H0.a.a}. */
public final class ServerUrlContinuation extends u4.c_2 {
  public H0.a store;
  public S4.d_2 scope;
  public String serverName;
  public Object result;
  public int label;
  public final H0.a callee;

  public ServerUrlContinuation(H0.a callee, u4.c_2 continuation) {
    super(continuation);
    this.callee = callee;
  }

  @Override
	public final Object k(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return callee.a(null, this);
  }
}
