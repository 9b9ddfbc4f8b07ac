// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl under the invented name playerimpl.ExoPlayerImpl.
package playerimpl;

public class ExoPlayerImpl extends androidx.media3.exoplayer.ExoPlayerImpl {
    public ExoPlayerImpl(androidx.media3.exoplayer.ExoPlayer.Builder builder) {
        super(builder);
    }
}
