// Stand-in for androidx.media3.exoplayer.offline.DefaultDownloaderFactory under its R8 name S1.c_2 (a = createDownloader).
package S1;

import androidx.media3.datasource.cache.CacheDataSource;
import java.util.concurrent.Executor;

public class c_2 extends androidx.media3.exoplayer.offline.DefaultDownloaderFactory {
    public c_2(CacheDataSource.Factory cacheDataSourceFactory, Executor executor) {
        super(cacheDataSourceFactory, executor);
    }

    public q_2 a(l_2 request) {
        return (q_2) createDownloader(request);
    }
}
