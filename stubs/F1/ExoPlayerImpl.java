// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl under the invented name F1.ExoPlayerImpl: M = getPlayWhenReady, J = getCurrentTracks, k0 = verifyApplicationThread, c0 = setPlaybackParameters.
package F1;

public class ExoPlayerImpl extends playback.PlayerImpl {
    public ExoPlayerImpl(androidx.media3.exoplayer.ExoPlayer.Builder builder) {
        super(builder);
    }

    public final boolean M() {
        return getPlayWhenReady();
    }

    public final w1.Tracks J() {
        return (w1.Tracks) getCurrentTracks();
    }

    public final void k0() {
        verifyApplicationThread();
    }

    public final void c0(androidx.media3.common.PlaybackParameters playbackParameters) {
        setPlaybackParameters(playbackParameters);
    }
}
