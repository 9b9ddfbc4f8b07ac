// Stand-in for androidx.media3.exoplayer.source.ProgressiveMediaSource: a single media file; opened through the data source to check it is readable, its MP4 header read for duration and tracks (a Matroska file's Info for its duration); nothing is decoded.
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
        long durationUs = header != null ? header.durationUs : C.TIME_UNSET;
        if (header == null) {
            try {
                dataSource.open(spec);
                durationUs = matroskaDurationUs(dataSource);
            } finally {
                dataSource.close();
            }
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
        return new Prepared(durationUs, header != null, groups);
    }

    /**
     * The duration a Matroska file gives in its Segment's Info (TimecodeScale x Duration, as media3's
     * MatroskaExtractor reads them) within its first 64 KiB, or C.TIME_UNSET.
     */
    private static long matroskaDurationUs(DataSource source) throws IOException {
        byte[] head = new byte[64 * 1024];
        int length = 0;
        for (int n; length < head.length && (n = source.read(head, length, head.length - length)) != C.RESULT_END_OF_INPUT; ) {
            length += n;
        }
        java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(head, 0, length);
        long scale = 1_000_000L;
        double duration = -1;
        while (in.remaining() > 2) {
            long id = vint(in, true);
            long size = vint(in, false);
            if (id == 0x18538067L || id == 0x1549A966L) {
                continue; // Segment and Info: read their children
            }
            if (size < 0 || size > in.remaining()) {
                break;
            }
            if (id == 0x2AD7B1L) {
                scale = 0;
                for (int i = 0; i < size; i++) scale = scale << 8 | (in.get() & 0xFF);
            } else if (id == 0x4489L && (size == 4 || size == 8)) {
                duration = size == 4 ? in.getFloat() : in.getDouble();
            } else {
                in.position(in.position() + (int) size);
            }
        }
        return duration > 0 ? (long) (duration * scale / 1000) : C.TIME_UNSET;
    }

    /** An EBML variable-size integer: an ID keeps its length marker; a size drops it, -1 when unknown. */
    private static long vint(java.nio.ByteBuffer in, boolean keepMarker) {
        int first = in.get() & 0xFF;
        int extra = Integer.numberOfLeadingZeros(first) - 24;
        if (extra > 7 || in.remaining() < extra) {
            return -1;
        }
        long value = keepMarker ? first : first & (0xFF >> (extra + 1));
        boolean allOnes = value == (0xFF >> (extra + 1));
        for (int i = 0; i < extra; i++) {
            int b = in.get() & 0xFF;
            allOnes &= b == 0xFF;
            value = value << 8 | b;
        }
        return !keepMarker && allOnes ? -1 : value;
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
