/*
 * Carries PlaybackRepository.checkSession state across suspension; k records the resumed result,
 * sets the high bit of label and re-enters callee.checkSession with this object.
 */
package app.remote;

/** Continuation state for {@link PlaybackRepository#checkSession}. */
public final class SessionContinuation extends u4.c_2 {
  public Object result;
  public int label;
  public final PlaybackRepository callee;

  public SessionContinuation(PlaybackRepository callee, s4.d_2 continuation) {
    super(continuation);
    this.callee = callee;
  }

  @Override
	public final Object k(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return callee.checkSession(null, this);
  }
}
