/*
 * Reports a one-shot probe: a waiting thread blocks on the shared latch while the player prepares,
 * and this listener counts it down when playback becomes ready, ends or fails. Only the ready path
 * writes the shared flag. After an end or an error, the flag keeps whatever value it held before.
 * The player passed in must be the one whose state changes this listener receives.
 */
package download;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayerImpl;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/** Releases the latch once the player is ready, ended or failed; when ready it records whether a video track group exists. */
public final class TrackProbeListener implements Player.Listener {
    public final AtomicBoolean hasVideoTracks; public final ExoPlayerImpl player;
    public final CountDownLatch readyLatch;
    public TrackProbeListener(AtomicBoolean hasVideoTracks, ExoPlayerImpl player, CountDownLatch readyLatch) { this.hasVideoTracks = hasVideoTracks; this.player = player; this.readyLatch = readyLatch; }
    @Override
    public void onPlaybackStateChanged(int state) {
        // Idle and buffering states do nothing; ended releases the latch without inspecting
        // tracks.
        if (state != Player.STATE_READY) {
            if (state == Player.STATE_ENDED) {
                readyLatch.countDown();
            }
        } else {
            // Tracks are read only once the player is ready, when its track groups are known.
            Tracks snapshot = player.getCurrentTracks();
            ImmutableList<Tracks.Group> groups = snapshot.groups;
            Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
            boolean hasVideo = false;
            // An empty group list leaves the flag false.
            if (!groups.isEmpty()) {
                for (Tracks.Group g : groups) {
                    if (g.mediaTrackGroup.type == C.TRACK_TYPE_VIDEO) {
                        hasVideo = true;
                        break;
                    }
                }
            }
            // The flag is set before countDown, so a thread returning from await sees the new
            // value.
            hasVideoTracks.set(hasVideo);
            readyLatch.countDown();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A player error releases the waiter without touching the flag, so the waiter never blocks
        // on a failed prepare.
        readyLatch.countDown();
    }
}
