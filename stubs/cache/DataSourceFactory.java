// Stand-in for androidx.media3.datasource.cache.CacheDataSource.Factory under the invented name cache.DataSourceFactory.
package cache;

public class DataSourceFactory extends androidx.media3.datasource.cache.CacheDataSource.Factory {
}
