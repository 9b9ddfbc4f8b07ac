// Stand-in for androidx.media3.exoplayer.offline.ProgressiveDownloader: copies one resource into the cache, resuming at the first missing byte.
package androidx.media3.exoplayer.offline;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import java.io.IOException;
import java.io.InterruptedIOException;

public class ProgressiveDownloader implements S1.q_2, offline.Downloader {
    private static final int BUFFER_SIZE = 128 * 1024;
    private final DownloadRequest request;
    private final CacheDataSource.Factory cacheDataSourceFactory;
    private volatile boolean canceled;
    private volatile CacheDataSource dataSource;

    /**
     * Takes the download request itself, whereas Media3's ProgressiveDownloader constructor takes
     * a MediaItem.
     */
    public ProgressiveDownloader(DownloadRequest request, CacheDataSource.Factory cacheDataSourceFactory) {
        this.request = request;
        this.cacheDataSourceFactory = cacheDataSourceFactory;
    }

    @Override
    public void download(Downloader.ProgressListener progressListener) throws IOException, InterruptedException {
        SimpleCache cache = cacheDataSourceFactory.getCache();
        String key = request.cacheKey();
        byte[] buffer = new byte[BUFFER_SIZE];
        long position = 0;
        long lastReported = -1;
        while (true) {
            checkCanceled();
            long contentLength = cache.getContentLength(key);
            long cachedBytes = cache.getCachedBytes(key, 0, -1);
            if (progressListener != null && cachedBytes != lastReported) {
                lastReported = cachedBytes;
                float percent = contentLength > 0 ? cachedBytes * 100f / contentLength : -1;
                progressListener.onProgress(contentLength, cachedBytes, percent);
            }
            if (contentLength != -1 && position >= contentLength) {
                return;
            }
            long cached = cache.getCachedLength(key, position, -1);
            if (cached > 0) {
                position += cached;
                continue;
            }
            // A hole: read it through the cache data source, which writes it into the cache.
            long holeLength = -cached;
            long length = holeLength == Long.MAX_VALUE || holeLength <= 0 ? -1 : holeLength;
            CacheDataSource source = cacheDataSourceFactory.createDataSourceForDownloading();
            dataSource = source;
            long start = position;
            try {
                checkCanceled();
                DataSpec spec = new DataSpec.Builder().setUri(request.uri).setKey(key).setPosition(position)
                        .setLength(length).setFlags(DataSpec.FLAG_ALLOW_CACHE_FRAGMENTATION).build();
                source.open(spec);
                int read;
                long sinceReport = 0;
                while ((read = source.read(buffer, 0, buffer.length)) != -1) {
                    checkCanceled();
                    position += read;
                    sinceReport += read;
                    if (progressListener != null && sinceReport >= BUFFER_SIZE * 4) {
                        sinceReport = 0;
                        long total = cache.getContentLength(key);
                        long done = cache.getCachedBytes(key, 0, -1) + (position - start);
                        progressListener.onProgress(total, done, total > 0 ? Math.min(100f, done * 100f / total) : -1);
                    }
                }
            } catch (InterruptedIOException e) {
                checkCanceled();
                throw e;
            } finally {
                dataSource = null;
                source.close();
            }
            if (position == start) {
                // Nothing more could be read: the content ends here.
                cache.setContentLength(key, position);
            }
        }
    }

    private void checkCanceled() throws InterruptedException {
        if (canceled || Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
        }
    }

    @Override
    public void cancel() {
        // Only sets the flag, which is checked between reads, so a read blocked on the network
        // runs on. Media3's cancel also interrupts the running download.
        canceled = true;
    }

    @Override
    public void remove() {
        cacheDataSourceFactory.getCache().removeResource(request.cacheKey());
    }
}
