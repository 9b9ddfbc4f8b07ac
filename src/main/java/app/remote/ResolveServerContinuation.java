/*
 * Carries H0.a.d state across suspension; k records the resumed result, sets the high bit of label
 * and re-enters callee.d with null arguments and this object.
 */
package app.remote;

/** Continuation state for {@code H0.a.d}. */
public final class ResolveServerContinuation extends u4.c_2 {
  public H0.a store;
  public S4.a scope;
  public String serverName;
  public Object input;
  public Object input2;
  public Object result;
  public int label;
  public final H0.a callee;

  public ResolveServerContinuation(H0.a callee, u4.c_2 continuation) {
    super(continuation);
    this.callee = callee;
  }

  @Override
	public final Object k(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return callee.d(null, null, this);
  }
}
