// Stand-in for androidx.media3.datasource.cache.CacheDataSource: reads cached spans from disk and fills holes from the upstream source, writing what it reads into the cache.
package androidx.media3.datasource.cache;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CacheDataSource implements DataSource {
    public static final int FLAG_BLOCK_ON_CACHE = 1;
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;
    public static final int FLAG_IGNORE_CACHE_FOR_UNSET_LENGTH_REQUESTS = 1 << 2;

    private final SimpleCache cache;
    private final DataSource upstream;
    private final boolean writeToCache;

    private DataSpec requestSpec;
    private String key;
    private Uri actualUri;
    private long readPosition;
    private long bytesRemaining;

    private RandomAccessFile spanFile;
    private long spanEnd;
    private boolean upstreamOpen;
    private boolean upstreamReadAny;
    private long holeEnd;
    private File writeFile;
    private FileOutputStream writeOut;
    private long written;

    /** upstream null means cache-only reads; a hole then fails the read. */
    public CacheDataSource(SimpleCache cache, DataSource upstream, boolean writeToCache, int flags) {
        // The flags argument is dropped in this stub, so none of the three flags has any effect;
        // Media3 uses them to block on locked cache spans, to bypass the cache after a cache
        // error, and to bypass it for requests whose length is unset.
        this.cache = cache;
        this.upstream = upstream;
        this.writeToCache = writeToCache && upstream != null;
    }

    public CacheDataSource(SimpleCache cache, DataSource upstream) {
        this(cache, upstream, true, 0);
    }

    public SimpleCache getCache() {
        return cache;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        if (upstream != null) {
            upstream.addTransferListener(transferListener);
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        requestSpec = dataSpec;
        key = dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
        actualUri = dataSpec.uri;
        readPosition = dataSpec.position;
        long contentLength = cache.getContentLength(key);
        if (contentLength != -1 && dataSpec.position > contentLength) {
            throw new DataSourceException(DataSourceException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
        }
        if (dataSpec.length != -1) {
            bytesRemaining = dataSpec.length;
        } else {
            bytesRemaining = contentLength == -1 ? -1 : contentLength - dataSpec.position;
        }
        try {
            openNextSource();
        } catch (IOException | RuntimeException e) {
            closeCurrentQuietly();
            throw e;
        }
        return bytesRemaining;
    }

    /** Opens the span or hole at readPosition; returns false at the end of the content. */
    private boolean openNextSource() throws IOException {
        if (bytesRemaining == 0) {
            return false;
        }
        long contentLength = cache.getContentLength(key);
        if (contentLength != -1 && readPosition >= contentLength) {
            if (bytesRemaining == -1) {
                bytesRemaining = 0;
            }
            return false;
        }
        // No lock is taken on the span or hole in this stub; Media3 locks a hole through
        // startReadWrite and, when another writer holds it, reads from upstream without caching
        // or, with FLAG_BLOCK_ON_CACHE, waits for the lock.
        CacheSpan span = cache.getSpan(key, readPosition);
        if (span.isCached) {
            spanFile = new RandomAccessFile(span.file, "r");
            spanFile.seek(readPosition - span.position);
            spanEnd = span.position + span.length;
            return true;
        }
        if (upstream == null) {
            throw new IOException("Offline cache has no bytes at " + readPosition + " of " + key);
        }
        holeEnd = span.isOpenEnded() ? -1 : span.position + span.length;
        long length = holeEnd == -1 ? -1 : holeEnd - readPosition;
        if (bytesRemaining != -1) {
            length = length == -1 ? bytesRemaining : Math.min(length, bytesRemaining);
        }
        DataSpec spec = requestSpec.buildUpon().setPosition(readPosition).setLength(length).setKey(key).build();
        long resolved = upstream.open(spec);
        upstreamOpen = true;
        upstreamReadAny = false;
        Uri uri = upstream.getUri();
        if (uri != null) {
            actualUri = uri;
        }
        if (length == -1 && resolved != -1) {
            cache.setContentLength(key, readPosition + resolved);
            holeEnd = readPosition + resolved;
            if (bytesRemaining == -1) {
                bytesRemaining = resolved;
            }
        }
        if (writeToCache) {
            // The whole hole goes into one file here; Media3 writes through a CacheDataSink, which
            // by default starts a new file every 5 MiB.
            writeFile = cache.startFile(key, readPosition, length);
            writeOut = new FileOutputStream(writeFile);
            written = 0;
        }
        return true;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        while (true) {
            if (bytesRemaining == 0) {
                return -1;
            }
            if (spanFile == null && !upstreamOpen && !openNextSource()) {
                return -1;
            }
            int toRead = bytesRemaining == -1 ? length : (int) Math.min(length, bytesRemaining);
            int n;
            if (spanFile != null) {
                toRead = (int) Math.min(toRead, spanEnd - readPosition);
                n = toRead <= 0 ? -1 : spanFile.read(buffer, offset, toRead);
                if (n <= 0) {
                    closeCurrent();
                    continue;
                }
            } else {
                if (holeEnd != -1) {
                    toRead = (int) Math.min(toRead, holeEnd - readPosition);
                }
                n = toRead <= 0 ? -1 : upstream.read(buffer, offset, toRead);
                if (n == -1) {
                    boolean readAny = upstreamReadAny;
                    if (holeEnd == -1 || readPosition < holeEnd) {
                        // The upstream ended before the hole did: this is the end of the content.
                        if (holeEnd == -1 || bytesRemaining == -1) {
                            cache.setContentLength(key, readPosition);
                        }
                        closeCurrent();
                        if (bytesRemaining == -1) {
                            bytesRemaining = 0;
                        }
                        if (!readAny) {
                            return -1;
                        }
                        continue;
                    }
                    closeCurrent();
                    continue;
                }
                upstreamReadAny = true;
                if (writeOut != null) {
                    writeOut.write(buffer, offset, n);
                    written += n;
                }
            }
            readPosition += n;
            if (bytesRemaining != -1) {
                bytesRemaining -= n;
            }
            if ((spanFile != null && readPosition >= spanEnd) || (upstreamOpen && holeEnd != -1 && readPosition >= holeEnd)) {
                closeCurrent();
            }
            return n;
        }
    }

    private void closeCurrent() throws IOException {
        try {
            if (spanFile != null) {
                spanFile.close();
            }
            if (upstreamOpen) {
                upstream.close();
            }
        } finally {
            spanFile = null;
            upstreamOpen = false;
            if (writeOut != null) {
                try {
                    writeOut.close();
                } finally {
                    writeOut = null;
                    cache.commitFile(writeFile, written);
                    writeFile = null;
                }
            }
        }
    }

    private void closeCurrentQuietly() {
        try {
            closeCurrent();
        } catch (IOException ignored) {
            // Already failing.
        }
    }

    @Override
    public Uri getUri() {
        return actualUri;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstreamOpen ? upstream.getResponseHeaders() : Collections.emptyMap();
    }

    @Override
    public void close() throws IOException {
        requestSpec = null;
        actualUri = null;
        readPosition = 0;
        closeCurrent();
    }

    /** Makes CacheDataSources over one cache and an upstream factory. */
    public static class Factory implements DataSource.Factory {
        protected SimpleCache cache;
        public DataSource.Factory upstreamDataSourceFactory;
        protected boolean cacheIsReadOnly;
        protected int flags;

        public Factory setCache(SimpleCache cache) {
            this.cache = cache;
            return this;
        }

        public SimpleCache getCache() {
            sync();
            return cache;
        }

        public Factory setUpstreamDataSourceFactory(DataSource.Factory factory) {
            this.upstreamDataSourceFactory = factory;
            return this;
        }

        /** Only null is supported: the cache is then read but never written. */
        public Factory setCacheWriteDataSinkFactory(Object sinkFactory) {
            // A non-null factory is not used: cache writes go straight to files handed out by
            // SimpleCache, whereas Media3 writes through the sink that factory creates.
            this.cacheIsReadOnly = sinkFactory == null;
            return this;
        }

        public Factory setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        /** Alias names that keep these values in their own fields copy them in here first. */
        protected void sync() {
        }

        @Override
        public CacheDataSource createDataSource() {
            sync();
            return createDataSourceInternal(upstreamDataSourceFactory != null ? upstreamDataSourceFactory.createDataSource() : null, flags, 0);
        }

        public CacheDataSource createDataSourceForDownloading() {
            return createDataSource();
        }

        public CacheDataSource createDataSourceForRemovingDownload() {
            sync();
            return createDataSourceInternal(null, flags | FLAG_BLOCK_ON_CACHE, -1000);
        }

        public CacheDataSource createDataSourceInternal(DataSource upstreamDataSource, int flags, int upstreamPriority) {
            sync();
            if (cache == null) {
                throw new IllegalStateException("The cache must be set.");
            }
            // upstreamPriority is ignored in this stub; Media3 wraps the upstream in a
            // PriorityDataSource when a PriorityTaskManager is set on the factory.
            return newDataSource(cache, upstreamDataSource, !cacheIsReadOnly, flags);
        }

        protected CacheDataSource newDataSource(SimpleCache cache, DataSource upstream, boolean writeToCache, int flags) {
            return new CacheDataSource(cache, upstream, writeToCache, flags);
        }
    }
}
