/*
 * Carries PlaybackRepository.resolvePlayback state across suspension; callee is fixed at
 * construction, and k records the resumed result, sets the high bit of label, then calls the
 * static resolvePlayback with callee, null arguments and this object.
 */
package app.remote;

import app.model.MediaKind;

/** Continuation state for {@link PlaybackRepository#resolvePlayback}. */
public final class PlaybackLookupContinuation extends u4.c_2 {
  public PlaybackRepository store;
  public MediaKind mediaType;
  public String serverName;
  public Object result;
  public int label;
  public final PlaybackRepository callee;

  public PlaybackLookupContinuation(PlaybackRepository callee, s4.d_2 continuation) {
    super(continuation);
    this.callee = callee;
  }

  @Override
	public final Object k(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return PlaybackRepository.resolvePlayback(this.callee, null, null, this);
  }
}
