// Stand-in for androidx.media3.exoplayer.offline.DefaultDownloaderFactory: makes the cache downloader for a request.
package androidx.media3.exoplayer.offline;

import androidx.media3.datasource.cache.CacheDataSource;
import java.util.concurrent.Executor;

public class DefaultDownloaderFactory implements DownloaderFactory {
    protected final CacheDataSource.Factory cacheDataSourceFactory;
    protected final Executor executor;

    public DefaultDownloaderFactory(CacheDataSource.Factory cacheDataSourceFactory, Executor executor) {
        this.cacheDataSourceFactory = cacheDataSourceFactory;
        this.executor = executor;
    }

    /**
     * DASH and HLS requests get a SegmentDownloader (manifest plus the selected streams); every
     * other request is one file copied by a ProgressiveDownloader.
     */
    @Override
    public Downloader createDownloader(DownloadRequest request) {
        String mime = androidx.media3.common.MimeTypes.normalizeMimeType(request.mimeType);
        if (androidx.media3.common.MimeTypes.APPLICATION_MPD.equals(mime) || androidx.media3.common.MimeTypes.APPLICATION_M3U8.equals(mime)) {
            return new SegmentDownloader(request, cacheDataSourceFactory);
        }
        return new ProgressiveDownloader(request, cacheDataSourceFactory);
    }
}
