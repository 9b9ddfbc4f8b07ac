// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl under its R8 name F1.D_2 (the class instantiated): G/L = position/duration, m/n = pause/play, P/e0 = get/set track selection parameters, z = createMediaSources, Z = setMediaSourcesInternal, U = prepare, b0 = setPlayWhenReady, V = release, Y(type, msg, value) = sendRendererMessage.
package F1;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import java.util.ArrayList;
import java.util.List;

public class D_2 extends ExoPlayerImpl {
    public D_2(androidx.media3.exoplayer.ExoPlayer.Builder builder) {
        super(builder);
    }

    public final long G() {
        return getCurrentPosition();
    }

    public final long L() {
        return getDuration();
    }

    public final X1.j_2 P() {
        return getTrackSelectionParameters();
    }

    public final void e0(androidx.media3.common.TrackSelectionParameters parameters) {
        setTrackSelectionParameters(parameters);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final ArrayList z(List mediaItems) {
        return createMediaSources((List<MediaItem>) mediaItems);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void Z(List mediaSources, int startIndex, long startPositionMs, boolean resetPosition) {
        setMediaSourcesInternal((List<MediaSource>) mediaSources, startIndex, startPositionMs, resetPosition);
    }

    public final void U() {
        prepare();
    }

    public final void b0(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public final void V() {
        release();
    }

    public final void Y(int trackType, int messageType, Object payload) {
        sendRendererMessage(trackType, messageType, payload);
    }
}
