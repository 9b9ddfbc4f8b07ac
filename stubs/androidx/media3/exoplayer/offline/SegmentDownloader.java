// Stand-in for androidx.media3.exoplayer.offline.SegmentDownloader (DashDownloader / HlsDownloader): caches a DASH or HLS manifest and every media file or segment of the selected streams.
package androidx.media3.exoplayer.offline;

import android.net.Uri;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.UriUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Reads the manifest, lists one cache range per file it names, and caches the ranges one after
 * another, checking for cancellation between them.
 */
public class SegmentDownloader implements S1.q_2, offline.Downloader {
    /** One byte range to cache under a key (length -1 = to the end). */
    private static final class Segment {
        final Uri uri;
        final String key;
        final long position;
        final long length;

        Segment(Uri uri, String key, long position, long length) {
            this.uri = uri;
            this.key = key;
            this.position = position;
            this.length = length;
        }
    }

    private final DownloadRequest request;
    private final CacheDataSource.Factory cacheDataSourceFactory;
    private final boolean dash;
    private volatile boolean canceled;

    public SegmentDownloader(DownloadRequest request, CacheDataSource.Factory cacheDataSourceFactory) {
        this.request = request;
        this.cacheDataSourceFactory = cacheDataSourceFactory;
        this.dash = MimeTypes.APPLICATION_MPD.equals(MimeTypes.normalizeMimeType(request.mimeType));
    }

    @Override
    public void download(Downloader.ProgressListener progressListener) throws IOException, InterruptedException {
        List<Segment> segments = segments(cacheDataSourceFactory.createDataSourceForDownloading());
        SimpleCache cache = cacheDataSourceFactory.getCache();
        byte[] buffer = new byte[128 * 1024];
        for (int i = 0; i < segments.size(); i++) {
            checkCanceled();
            Segment s = segments.get(i);
            CacheWriter.cache(cacheDataSourceFactory, cache, s.uri, s.key, s.position, s.length, buffer, this::checkCanceled);
            if (progressListener != null) {
                // Reports the space used by the whole cache as the bytes downloaded, not this
                // download's own bytes as Media3 does, while the percentage counts finished
                // segments.
                progressListener.onProgress(-1, cache.getCacheSpace(), (i + 1) * 100f / segments.size());
            }
        }
    }

    /** The manifest first, then the media of the streams the request's stream keys select (all when none). */
    private List<Segment> segments(CacheDataSource source) throws IOException {
        String manifestKey = request.cacheKey();
        byte[] manifest = readAll(source, request.uri, manifestKey);
        ArrayList<Segment> out = new ArrayList<>();
        out.add(new Segment(request.uri, manifestKey, 0, -1));
        if (dash) {
            J1.c_2 mpd = new J1.e().c(request.uri, new ByteArrayInputStream(manifest));
            if (!request.streamKeys.isEmpty()) {
                mpd = mpd.copy(request.streamKeys);
            }
            for (int p = 0; p < mpd.getPeriodCount(); p++) {
                // DASH media is cached as one whole resource per representation, from offset 0 to
                // the end. Media3's DashDownloader instead caches each segment listed in the
                // representation's index.
                for (J1.a set : mpd.b(p).c) {
                    for (J1.m_2 rep : set.c) {
                        if (rep.k.isEmpty()) {
                            continue;
                        }
                        String url = UriUtil.resolve(request.uri.toString(), rep.k.get(0).a);
                        String key = rep.a() != null ? rep.a() : url;
                        out.add(new Segment(Uri.parse(url), key, 0, -1));
                    }
                }
            }
            return out;
        }
        O1.m_2 playlist = new O1.o_2().c(request.uri, new ByteArrayInputStream(manifest));
        ArrayList<Uri> mediaPlaylists = new ArrayList<>();
        if (playlist instanceof O1.l_2) {
            O1.l_2 multivariant = (O1.l_2) playlist;
            if (!request.streamKeys.isEmpty()) {
                multivariant = multivariant.copy(request.streamKeys);
            }
            mediaPlaylists.addAll(multivariant.mediaPlaylistUrls);
        }
        LinkedHashSet<String> keysSeen = new LinkedHashSet<>();
        if (playlist instanceof O1.i_2) {
            addHlsSegments((O1.i_2) playlist, out, keysSeen);
        }
        for (Uri uri : mediaPlaylists) {
            String key = uri.toString();
            byte[] bytes = readAll(source, uri, key);
            out.add(new Segment(uri, key, 0, -1));
            O1.m_2 media = new O1.o_2().c(uri, new ByteArrayInputStream(bytes));
            if (media instanceof O1.i_2) {
                addHlsSegments((O1.i_2) media, out, keysSeen);
            }
        }
        return out;
    }

    /**
     * Adds each segment and each distinct encryption key, but no initialization segment, whereas
     * Media3's HlsDownloader caches each segment's initialization section as well.
     */
    private static void addHlsSegments(O1.i_2 playlist, List<Segment> out, LinkedHashSet<String> keysSeen) {
        for (O1.Segment s : playlist.segments) {
            if (s.fullSegmentEncryptionKeyUri != null && keysSeen.add(s.fullSegmentEncryptionKeyUri)) {
                out.add(new Segment(Uri.parse(s.fullSegmentEncryptionKeyUri), s.fullSegmentEncryptionKeyUri, 0, -1));
            }
            long length = s.byteRangeLength == -1 ? -1 : s.byteRangeLength;
            out.add(new Segment(Uri.parse(s.url), s.url, s.byteRangeLength == -1 ? 0 : s.byteRangeOffset, length));
        }
    }

    private static byte[] readAll(CacheDataSource source, Uri uri, String key) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            source.open(new DataSpec.Builder().setUri(uri).setKey(key).build());
            byte[] buf = new byte[16 * 1024];
            int n;
            while ((n = source.read(buf, 0, buf.length)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            source.close();
        }
        return out.toByteArray();
    }

    private void checkCanceled() throws InterruptedException {
        if (canceled || Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
        }
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    /** Removes the manifest and, when it is still cached, every media key it names. */
    @Override
    public void remove() {
        SimpleCache cache = cacheDataSourceFactory.getCache();
        try {
            for (Segment s : segments(cacheDataSourceFactory.createDataSourceForRemovingDownload())) {
                cache.removeResource(s.key);
            }
        } catch (IOException | RuntimeException e) {
            // Only what is still reachable can be listed; the manifest goes below either way.
        }
        cache.removeResource(request.cacheKey());
    }
}
