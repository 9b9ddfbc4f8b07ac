// Stand-in for androidx.media3.datasource.cache.SimpleCache under the invented name cache.DownloadEntry (downloadedBytes = cache space in bytes).
package cache;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.CacheEvictor;
import java.io.File;

public class DownloadEntry extends androidx.media3.datasource.cache.SimpleCache {
    public long downloadedBytes;

    public DownloadEntry(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        super(cacheDir, evictor, databaseProvider);
    }

    @Override
    protected void onSpaceChanged() {
        downloadedBytes = totalSpace;
    }
}
