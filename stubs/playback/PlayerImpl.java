// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl under the invented name playback.PlayerImpl: currentPositionMs = getCurrentPosition, durationMs = getDuration.
package playback;

public class PlayerImpl extends exo.PlayerImpl {
    public PlayerImpl(androidx.media3.exoplayer.ExoPlayer.Builder builder) {
        super(builder);
    }

    public final long currentPositionMs() {
        return getCurrentPosition();
    }

    public final long durationMs() {
        return getDuration();
    }
}
