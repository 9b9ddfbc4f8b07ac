/*
 * On each m callback, writes the current SystemClock.elapsedRealtime() into the shared
 * PlaybackStats and resets startTimeMs to -1.
 */
package app.player.ui2;

import android.os.SystemClock;

public final class ControlsTimeoutListener implements w1.J_2 {
    public final PlaybackStats stats;

    public ControlsTimeoutListener(PlaybackStats stats) {
        this.stats = stats;
    }

    @Override
    public final void m(int i2, w1.K_2 oldPosition, w1.K_2 newPosition) {
        PlaybackStats playbackStats = this.stats;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        playbackStats.startTimeMs = -1L;
        playbackStats.endTimeMs = elapsedRealtime;
        // This sets a mark 30000 past endTimeMs; for example, an endTimeMs of 5000 gives a
        // durationMs of 35000.
        playbackStats.durationMs = elapsedRealtime + 30000;
    }
}
