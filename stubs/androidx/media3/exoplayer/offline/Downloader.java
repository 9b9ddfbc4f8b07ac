// Stand-in for androidx.media3.exoplayer.offline.Downloader: downloads or removes one request's media in the cache.
package androidx.media3.exoplayer.offline;

import java.io.IOException;

public interface Downloader {
    /** Told as bytes arrive. */
    interface ProgressListener {
        void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded);
    }

    void download(ProgressListener progressListener) throws IOException, InterruptedException;

    void cancel();

    void remove();
}
