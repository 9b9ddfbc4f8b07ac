// Stand-in for androidx.media3.exoplayer.source.ProgressiveMediaSource: a single media file; opened through the data source to check it is readable, its MP4 header read for duration and tracks; nothing is decoded.
package androidx.media3.exoplayer.source;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.TrackGroup;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProgressiveMediaSource extends BaseMediaSource {
    private final DataSource.Factory dataSourceFactory;

    public ProgressiveMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        super(mediaItem);
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public Prepared prepare() throws IOException {
        MediaItem.LocalConfiguration configuration = getMediaItem().localConfiguration;
        DataSource dataSource = dataSourceFactory.createDataSource();
        DataSpec spec = new DataSpec.Builder().setUri(configuration.uri).setKey(configuration.customCacheKey).build();
        Mp4Header header;
        try {
            dataSource.open(spec);
            header = Mp4Header.read(dataSource);
        } finally {
            dataSource.close();
        }
        if (header != null && !header.trackGroups.isEmpty()) {
            return new Prepared(header.durationUs, true, header.trackGroups);
        }
        // Not an MP4 (or no moov box near the start): one group guessed from the MIME type or extension.
        String mime = configuration.mimeType != null ? configuration.mimeType : guessMime(configuration.uri.getPath());
        List<TrackGroup> groups = new ArrayList<>();
        if (mime != null) {
            Format format = new Format.Builder().setContainerMimeType(mime).build();
            if (MimeTypes.getTrackType(mime) != C.TRACK_TYPE_UNKNOWN) {
                groups.add(TrackGroup.create("0", format));
            }
        }
        return new Prepared(header != null ? header.durationUs : C.TIME_UNSET, header != null, groups);
    }

    private static String guessMime(String path) {
        if (path == null) {
            return null;
        }
        String p = path.toLowerCase(java.util.Locale.ROOT);
        if (p.endsWith(".mp4") || p.endsWith(".m4v") || p.endsWith(".mov")) return MimeTypes.VIDEO_MP4;
        if (p.endsWith(".mkv") || p.endsWith(".webm")) return MimeTypes.VIDEO_WEBM;
        if (p.endsWith(".ts")) return MimeTypes.VIDEO_MP2T;
        if (p.endsWith(".m4a") || p.endsWith(".aac")) return MimeTypes.AUDIO_MP4;
        if (p.endsWith(".mp3")) return MimeTypes.AUDIO_MPEG;
        return null;
    }
}
