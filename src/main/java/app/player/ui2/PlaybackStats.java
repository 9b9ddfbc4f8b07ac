/*
 * A plain mutable holder for a playback span's start, end, pause flag and duration.
 */
package app.player.ui2;

public final class PlaybackStats {
    public long startTimeMs;
    public long endTimeMs;
    public boolean isPaused;
    public long durationMs;
}
