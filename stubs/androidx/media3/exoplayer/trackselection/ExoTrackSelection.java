// Stand-in for androidx.media3.exoplayer.trackselection.ExoTrackSelection: the tracks selected from one group, and which of them are excluded for now.
package androidx.media3.exoplayer.trackselection;

public interface ExoTrackSelection {
    int length();

    /** Whether the track at index is excluded at time nowMs (elapsedRealtime). */
    boolean isTrackExcluded(int index, long nowMs);
}
