// Stand-in for androidx.media3.datasource.cache.CacheDataSource.Factory under its R8 name D1.d_2 (j = cache, m = upstream factory, l = cache is read-only, a = createDataSourceInternal).
package D1;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;

public class d_2 extends cache.DataSourceFactory {
    public SimpleCache j;
    public DataSource.Factory m;
    public boolean l;

    @Override
    protected void sync() {
        cache = j;
        upstreamDataSourceFactory = m;
        cacheIsReadOnly = l;
    }

    public e a(DataSource upstream, int flags, int upstreamPriority) {
        return (e) createDataSourceInternal(upstream, flags, upstreamPriority);
    }

    @Override
    protected CacheDataSource newDataSource(SimpleCache cache, DataSource upstream, boolean writeToCache, int flags) {
        return new e(cache, upstream, writeToCache, flags);
    }
}
