/*
 * Playback outcome for a stored w1.x_2 media item; equality and hashing depend only on that item,
 * and equality compares it through B4.k_2.a.
 */
package app.remote;

/** Plays a media item from local storage. */
public final class LocalOfflinePlayer implements ServerRegistryAction {
  /**
   * The item handed to the player; getMediaItem returns this same reference.
   */
  public final w1.x_2 mediaItem;

  public LocalOfflinePlayer(final w1.x_2 mediaItem) {
    this.mediaItem = mediaItem;
  }

  public final w1.x_2 getMediaItem() {
    return this.mediaItem;
  }

  @Override
	public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof LocalOfflinePlayer)) {
      return false;
    }
    final LocalOfflinePlayer localOfflinePlayer = (LocalOfflinePlayer) obj;
    return B4.k_2.a(this.mediaItem, localOfflinePlayer.mediaItem);
  }

  @Override
	public final int hashCode() {
    return this.mediaItem.hashCode();
  }

  @Override
public final String toString() {
    return "LocalOfflinePlayer(mediaItem=" + this.mediaItem + ")";
  }
}
