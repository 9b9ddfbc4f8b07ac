// Stand-in for androidx.media3.exoplayer.offline.DefaultDownloaderFactory under the invented name offline.DownloaderFactory (create = createDownloader).
package offline;

import androidx.media3.datasource.cache.CacheDataSource;
import java.util.concurrent.Executor;

public class DownloaderFactory extends androidx.media3.exoplayer.offline.DefaultDownloaderFactory {
    public DownloaderFactory(CacheDataSource.Factory cacheDataSourceFactory, Executor executor) {
        super(cacheDataSourceFactory, executor);
    }

    public Downloader create(androidx.media3.exoplayer.offline.DownloadRequest request) {
        return (Downloader) createDownloader(request);
    }
}
