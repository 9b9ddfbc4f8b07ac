/*
 * Failure outcome of playback resolution carrying the text shown to the user; equality and hash
 * use only the message, and toString gives e.g. PlaybackError(message=A valid season and episode
 * are required.).
 */
package app.remote;

/** Playback could not start; carries a message for the user. */
public final class PlaybackError implements ServerRegistryAction {
  /**
   * Set once by the constructor and read directly by callers.
   */
  public final String message;

  public PlaybackError(final String message) {
    this.message = message;
  }

  @Override
	public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof PlaybackError)) {
      return false;
    }
    final PlaybackError playbackError = (PlaybackError) obj;
    return B4.k_2.a(this.message, playbackError.message);
  }

  @Override
	public final int hashCode() {
    return this.message.hashCode();
  }

  @Override
public final String toString() {
    final StringBuilder sb = new StringBuilder("PlaybackError(message=");
    sb.append(this.message);
    sb.append(")");
    return sb.toString();
  }
}
