// Stand-in for androidx.media3.exoplayer.ExoPlayer (+ Builder): the ExoPlayer interface and its builder.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Looper;
import androidx.media3.common.Player;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.source.MediaSource;
import java.util.List;

public interface ExoPlayer extends Player {
    void setMediaSources(List<MediaSource> mediaSources);

    void setMediaSources(List<MediaSource> mediaSources, int startMediaItemIndex, long startPositionMs);

    void setMediaSource(MediaSource mediaSource);

    Looper getApplicationLooper();

    /**
     * Builds the player. {@code F1.o_2} is its R8 alias (fields t = buildCalled, d = the media
     * source factory supplier); build() makes an {@code F1.D_2}, the most derived player alias.
     */
    class Builder {
        final Context context;
        private boolean buildCalled;
        private com.google.common.base.Supplier<MediaSource.Factory> mediaSourceFactorySupplier;
        private Looper looper;
        private long seekBackIncrementMs = 5000;
        private long seekForwardIncrementMs = 15000;

        public Builder(Context context) {
            this.context = context;
            Looper current = Looper.myLooper();
            this.looper = current != null ? current : Looper.getMainLooper();
        }

        public Builder(Context context, MediaSource.Factory mediaSourceFactory) {
            this(context);
            Assertions.checkNotNull(mediaSourceFactory);
            mediaSourceFactorySupplier = () -> mediaSourceFactory;
        }

        public Builder setMediaSourceFactory(MediaSource.Factory mediaSourceFactory) {
            Assertions.checkState(!isBuildCalled());
            Assertions.checkNotNull(mediaSourceFactory);
            setMediaSourceFactorySupplier(() -> mediaSourceFactory);
            return this;
        }

        public Builder setLooper(Looper looper) {
            Assertions.checkState(!isBuildCalled());
            this.looper = Assertions.checkNotNull(looper);
            return this;
        }

        public Builder setSeekBackIncrementMs(long ms) {
            // Unlike Media3, this setter and setSeekForwardIncrementMs do not fail once build()
            // has been called.
            Assertions.checkArgument(ms > 0);
            seekBackIncrementMs = ms;
            return this;
        }

        public Builder setSeekForwardIncrementMs(long ms) {
            Assertions.checkArgument(ms > 0);
            seekForwardIncrementMs = ms;
            return this;
        }

        public ExoPlayer build() {
            Assertions.checkState(!isBuildCalled());
            setBuildCalled();
            return new F1.D_2(this);
        }

        /** Whether build() was called; the alias keeps this in its own field. */
        protected boolean isBuildCalled() {
            return buildCalled;
        }

        protected void setBuildCalled() {
            buildCalled = true;
        }

        /** The supplier of the media source factory; the alias keeps this in its own field. */
        protected com.google.common.base.Supplier<MediaSource.Factory> getMediaSourceFactorySupplier() {
            return mediaSourceFactorySupplier;
        }

        protected void setMediaSourceFactorySupplier(com.google.common.base.Supplier<MediaSource.Factory> supplier) {
            mediaSourceFactorySupplier = supplier;
        }

        Context getContext() {
            return context;
        }

        Looper getLooper() {
            return looper;
        }

        long getSeekBackIncrementMs() {
            return seekBackIncrementMs;
        }

        long getSeekForwardIncrementMs() {
            return seekForwardIncrementMs;
        }
    }
}
