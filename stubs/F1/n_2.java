// Stand-in for the R8 lambda F1.n_2 of ExoPlayer.Builder: kind 0 supplies the captured media source factory.
package F1;

import androidx.media3.exoplayer.source.MediaSource;

public final class n_2 implements com.google.common.base.Supplier<MediaSource.Factory> {
    private final int kind;
    private final Object captured;

    public n_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public MediaSource.Factory get() {
        if (kind != 0) {
            throw new IllegalStateException("unknown supplier kind " + kind);
        }
        return (MediaSource.Factory) captured;
    }
}
