// Stand-in for androidx.media3.datasource.cache.CacheDataSource under its R8 name D1.e (u = open, x = read).
package D1;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.SimpleCache;
import java.io.IOException;

/**
 * Exposes cache-backed open and read under the short names u and x.
 */
public class e extends androidx.media3.datasource.cache.CacheDataSource {
    public e(SimpleCache cache, DataSource upstream, boolean writeToCache, int flags) {
        super(cache, upstream, writeToCache, flags);
    }

    public long u(DataSpec dataSpec) throws IOException {
        return open(dataSpec);
    }

    public int x(byte[] buffer, int offset, int length) throws IOException {
        return read(buffer, offset, length);
    }
}
