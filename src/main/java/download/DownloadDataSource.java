/*
 * Lets platform media code read a downloaded item through the offline cache. getSize reports the
 * snapshot's stored length. Each readAt asks the manager for a cache data source factory for this
 * download id, opens a new source at the requested position, reads once and closes it. No reader
 * is kept between calls, so close has nothing to release.
 */
package download;

import android.media.MediaDataSource;

import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.offline.DownloadRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import upstream.UpstreamDataSourceFactory;

/** Serves a download's bytes to the platform media APIs by reading them through the offline cache. */
public final class DownloadDataSource extends MediaDataSource {
    public final DownloadSnapshot source; public final OfflineDownloadManager owner;
    public final String downloadId;
    public DownloadDataSource(DownloadSnapshot source, OfflineDownloadManager owner, String downloadId) { this.source = source; this.owner = owner; this.downloadId = downloadId; }
    @Override
    public void close() {}
    @Override
    public long getSize() {
        return source.length;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // A zero-byte request returns 0 without opening the cache.
        if (size == 0) return 0;
        long length = source.length;
        // A known positive length lets reads at or past the end return -1 without touching the
        // cache. For example, with length 1000, position 1000 gives -1. A length of zero or less
        // skips this check.
        if (length > 0 && position >= length) return -1;
        CacheDataSource.Factory factory = owner.createOfflineDataSourceFactory(downloadId);
        UpstreamDataSourceFactory upstream = factory.upstreamDataSourceFactory;
        // A missing upstream factory passes a null upstream, so the data source works from cached
        // data alone.
        CacheDataSource dataSource = factory.createDataSourceInternal(upstream != null ? upstream.createDataSource() : null, 0, 0);
        try {
            Map<String, String> httpRequestHeaders = Collections.emptyMap();
            DownloadRequest request = source.request;
            Assertions.checkNotNull(request.uri, "The uri must be set.");
            // Open from the requested position to the end of the stream (length -1)
            dataSource.open(new DataSpec(request.uri, 0L, 1, null, httpRequestHeaders, position, -1L, request.customCacheKey, 0));
            // One read may return fewer bytes than size, and callers must handle short reads.
            return dataSource.read(buffer, offset, size);
        } finally {
            // The source is closed in finally, so a failed open or read does not leave it open.
            dataSource.close();
        }
    }
}
