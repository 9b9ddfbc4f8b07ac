// Stand-in for androidx.media3.datasource.cache.CacheWriter as the offline downloaders use it: fills the holes of one byte range of a key from upstream.
package androidx.media3.exoplayer.offline;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import java.io.IOException;

final class CacheWriter {
    interface CancelCheck {
        void check() throws InterruptedException;
    }

    private CacheWriter() {
    }

    /** Caches [position, position + length) of key (length -1 = to the end of the resource). */
    static void cache(CacheDataSource.Factory factory, SimpleCache cache, Uri uri, String key, long position, long length,
            byte[] buffer, CancelCheck cancel) throws IOException, InterruptedException {
        // Unlike the public CacheWriter, nothing reports progress, and cancelling works only
        // through the CancelCheck calls made before each hole and between reads.
        long end = length == -1 ? -1 : position + length;
        while (true) {
            cancel.check();
            long contentLength = cache.getContentLength(key);
            long limit = end != -1 ? end : contentLength;
            if (limit != -1 && position >= limit) {
                return;
            }
            long cached = cache.getCachedLength(key, position, limit == -1 ? -1 : limit - position);
            if (cached > 0) {
                position += cached;
                continue;
            }
            long hole = -cached;
            long request = hole <= 0 || hole == Long.MAX_VALUE || (limit == -1 && hole >= Long.MAX_VALUE / 2) ? -1 : hole;
            CacheDataSource source = factory.createDataSourceForDownloading();
            long start = position;
            try {
                source.open(new DataSpec.Builder().setUri(uri).setKey(key).setPosition(position).setLength(request).build());
                int n;
                while ((n = source.read(buffer, 0, buffer.length)) != -1) {
                    cancel.check();
                    position += n;
                }
            } finally {
                source.close();
            }
            if (position == start) {
                if (end == -1) {
                    cache.setContentLength(key, position);
                }
                return;
            }
        }
    }
}
