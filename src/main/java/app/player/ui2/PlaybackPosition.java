package app.player.ui2;

/**
 * Mutable holder for an ended flag and a nullable position in seconds.
 */
public final class PlaybackPosition {
    public boolean isEnded;
    public Double positionSeconds;
}
