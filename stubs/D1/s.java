// Stand-in for androidx.media3.datasource.cache.NoOpCacheEvictor under its R8 name D1.s.
package D1;

public class s extends androidx.media3.datasource.cache.NoOpCacheEvictor {
}
