// Stand-in for androidx.media3.datasource.cache.NoOpCacheEvictor: keeps every cached byte (downloads).
package androidx.media3.datasource.cache;

public class NoOpCacheEvictor implements CacheEvictor {
}
