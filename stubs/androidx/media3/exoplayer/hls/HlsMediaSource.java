// Stand-in for androidx.media3.exoplayer.hls.HlsMediaSource: loads the playlist (and the first media playlist for the duration); variants form one track group, each audio and subtitle rendition its own group.
package androidx.media3.exoplayer.hls;

import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.TrackGroup;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.ManifestLoader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HlsMediaSource extends BaseMediaSource {
    private final DataSource.Factory dataSourceFactory;

    public HlsMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        super(mediaItem);
        this.dataSourceFactory = dataSourceFactory;
    }

    private O1.m_2 load(Uri uri) throws IOException {
        byte[] bytes = ManifestLoader.load(dataSourceFactory, uri, null);
        return new O1.o_2().c(uri, new ByteArrayInputStream(bytes));
    }

    /**
     * As in the DASH stub, the public HlsMediaSource has no such method; it publishes a timeline
     * and exposes tracks through its media periods, while this stub hands back duration,
     * seekability and groups at once.
     */
    @Override
    public Prepared prepare() throws IOException {
        MediaItem.LocalConfiguration configuration = getMediaItem().localConfiguration;
        O1.m_2 playlist = load(configuration.uri);
        List<TrackGroup> groups = new ArrayList<>();
        O1.i_2 mediaPlaylist;
        if (playlist instanceof O1.l_2) {
            O1.l_2 multivariant = (O1.l_2) playlist;
            if (!configuration.streamKeys.isEmpty()) {
                multivariant = multivariant.copy(configuration.streamKeys);
            }
            if (!multivariant.e.isEmpty()) {
                Format[] formats = new Format[multivariant.e.size()];
                boolean video = false;
                for (int i = 0; i < formats.length; i++) {
                    Format f = multivariant.e.get(i).b;
                    video |= f.height != Format.NO_VALUE || MimeTypes.isVideo(f.sampleMimeType);
                    formats[i] = f;
                }
                if (video) {
                    for (int i = 0; i < formats.length; i++) {
                        if (!MimeTypes.isVideo(formats[i].sampleMimeType)) {
                            formats[i] = formats[i].buildUpon().setSampleMimeType("video/x-unknown").build();
                        }
                    }
                } else if (!MimeTypes.isAudio(formats[0].sampleMimeType)) {
                    for (int i = 0; i < formats.length; i++) {
                        formats[i] = formats[i].buildUpon().setSampleMimeType("audio/x-unknown").build();
                    }
                }
                groups.add(TrackGroup.create("main", formats));
            }
            for (O1.j_2 audio : multivariant.f) {
                if (audio.a != null) {
                    groups.add(TrackGroup.create("audio:" + audio.b.id, audio.b));
                }
            }
            for (O1.j_2 subtitle : multivariant.g) {
                groups.add(TrackGroup.create("subtitle:" + subtitle.b.id, subtitle.b));
            }
            Uri first = !multivariant.e.isEmpty() ? multivariant.e.get(0).a : null;
            O1.m_2 media = first != null ? load(first) : null;
            mediaPlaylist = media instanceof O1.i_2 ? (O1.i_2) media : null;
        } else {
            mediaPlaylist = (O1.i_2) playlist;
            // The stub reads no segment data here: it guesses audio-only from the first segment's
            // .aac or .m4a suffix, where the public source learns formats by extracting the
            // segments.
            String path = configuration.uri.getPath();
            String container = mediaPlaylist.segments.isEmpty() ? null : mediaPlaylist.segments.get(0).url;
            boolean audioOnly = container != null && (container.endsWith(".aac") || container.endsWith(".m4a"));
            Format format = new Format.Builder().setId("0")
                    .setContainerMimeType(MimeTypes.APPLICATION_M3U8)
                    .setSampleMimeType(audioOnly ? "audio/x-unknown" : "video/x-unknown").build();
            groups.add(TrackGroup.create(path != null ? "main" : "0", format));
        }
        long durationUs = mediaPlaylist != null && mediaPlaylist.o ? mediaPlaylist.durationUs : C.TIME_UNSET;
        return new Prepared(durationUs, durationUs != C.TIME_UNSET, groups);
    }
}
