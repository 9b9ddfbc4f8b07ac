// Stand-in for androidx.media3.datasource.cache.SimpleCache under its R8 name D1.v_2 (c = content index, h = cache space, l = removeResource).
package D1;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.CacheEvictor;
import java.io.File;

public class v_2 extends cache.DownloadEntry {
    public final CachedContentIndex c;
    public long h;

    public v_2(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        super(cacheDir, evictor, databaseProvider);
        c = new CachedContentIndex(contentIndex.keyToContent);
        synchronized (this) {
            h = totalSpace;
        }
    }

    @Override
    protected void onSpaceChanged() {
        super.onSpaceChanged();
        h = totalSpace;
    }

    public void l(String key) {
        removeResource(key);
    }
}
