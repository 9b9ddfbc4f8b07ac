// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl under the invented name exo.PlayerImpl.
package exo;

public class PlayerImpl extends playerimpl.ExoPlayerImpl {
    public PlayerImpl(androidx.media3.exoplayer.ExoPlayer.Builder builder) {
        super(builder);
    }
}
