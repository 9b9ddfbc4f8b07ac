// Stand-in for androidx.media3.exoplayer.source.DefaultMediaSourceFactory: picks a DASH, HLS or progressive source by MIME type or URI, and adds side-loaded subtitles.
package androidx.media3.exoplayer.source;

import android.content.Context;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import java.util.ArrayList;
import java.util.List;

/**
 * Ignores the item's clipping and ad settings, which Media3 applies by wrapping the created
 * source.
 */
public class DefaultMediaSourceFactory implements MediaSource.Factory {
    private final DataSource.Factory dataSourceFactory;

    public DefaultMediaSourceFactory(Context context) {
        this(new DefaultDataSource.Factory(context));
    }

    public DefaultMediaSourceFactory(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = Assertions.checkNotNull(dataSourceFactory);
    }

    @Override
    public int[] getSupportedTypes() {
        return new int[] {C.CONTENT_TYPE_DASH, C.CONTENT_TYPE_HLS, C.CONTENT_TYPE_OTHER};
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        MediaItem.LocalConfiguration configuration = Assertions.checkNotNull(mediaItem.localConfiguration);
        int type = Util.inferContentTypeForUriAndMimeType(configuration.uri, configuration.mimeType);
        BaseMediaSource main;
        if (type == C.CONTENT_TYPE_DASH) {
            main = new androidx.media3.exoplayer.dash.DashMediaSource(mediaItem, dataSourceFactory);
        } else if (type == C.CONTENT_TYPE_HLS) {
            main = new androidx.media3.exoplayer.hls.HlsMediaSource(mediaItem, dataSourceFactory);
        } else if (type == C.CONTENT_TYPE_OTHER) {
            main = new ProgressiveMediaSource(mediaItem, dataSourceFactory);
        } else {
            throw new IllegalStateException("Unsupported type: " + type);
        }
        List<MediaItem.SubtitleConfiguration> subtitles = configuration.subtitleConfigurations;
        if (subtitles.isEmpty()) {
            return main;
        }
        List<BaseMediaSource> sources = new ArrayList<>();
        sources.add(main);
        for (MediaItem.SubtitleConfiguration subtitle : subtitles) {
            sources.add(new SingleSampleMediaSource(mediaItem, subtitle));
        }
        return new MergingMediaSource(mediaItem, sources);
    }
}
