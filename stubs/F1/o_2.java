// Stand-in for androidx.media3.exoplayer.ExoPlayer.Builder under its R8 name F1.o_2: t = buildCalled, d = media source factory supplier.
package F1;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * Holds the builder's build-called flag in t and its media source factory supplier in d.
 */
public class o_2 extends androidx.media3.exoplayer.ExoPlayer.Builder {
    public boolean t;
    public com.google.common.base.Supplier<MediaSource.Factory> d;

    public o_2(android.content.Context context) {
        super(context);
    }

    @Override
    protected boolean isBuildCalled() {
        return t;
    }

    @Override
    protected void setBuildCalled() {
        t = true;
    }

    @Override
    protected com.google.common.base.Supplier<MediaSource.Factory> getMediaSourceFactorySupplier() {
        return d;
    }

    @Override
    protected void setMediaSourceFactorySupplier(com.google.common.base.Supplier<MediaSource.Factory> supplier) {
        d = supplier;
    }
}
