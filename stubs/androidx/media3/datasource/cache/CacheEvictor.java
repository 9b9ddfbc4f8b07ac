// Stand-in for androidx.media3.datasource.cache.CacheEvictor: decides which cached spans to drop.
package androidx.media3.datasource.cache;

public interface CacheEvictor {
    /** Called before bytes are written; an evictor that keeps everything does nothing. */
    default void onStartFile(SimpleCache cache, String key, long position, long length) {
    }
}
