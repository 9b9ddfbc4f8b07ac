// Stand-in for androidx.media3.exoplayer.trackselection.ExoTrackSelection under its R8 name X1.s: p(now, index) = isTrackExcluded(index, now).
package X1;

public interface s extends androidx.media3.exoplayer.trackselection.ExoTrackSelection {
    default boolean p(long nowMs, int index) {
        return isTrackExcluded(index, nowMs);
    }
}
