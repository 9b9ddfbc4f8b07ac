/*
 * Pairs a server id, the key BuildServerUrlLambda switches on, with the label shown to the user;
 * two servers are equal only when both fields match.
 */
package app.remote;

/** A selectable playback server: its id and the label shown to the user. */
public final class PlaybackServer {
  public final String id;
  public final String label;

  public PlaybackServer(final String id, final String label) {
    this.id = id;
    this.label = label;
  }

  public final String getId() {
    return this.id;
  }

  @Override
	public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof PlaybackServer)) {
      return false;
    }
    final PlaybackServer playbackServer = (PlaybackServer) obj;
    return B4.k_2.a(this.id, playbackServer.id) &&
        B4.k_2.a(this.label, playbackServer.label);
  }

  @Override
	public final int hashCode() {
    // The hash is the label hash plus 31 times the id hash; e.g. id a and label b give 98 + 97 ×
    // 31 = 3105.
    return this.label.hashCode() + (this.id.hashCode() * 31);
  }

  @Override
public final String toString() {
    return "PlaybackServer(id=" + this.id + ", label=" + this.label + ")";
  }
}
