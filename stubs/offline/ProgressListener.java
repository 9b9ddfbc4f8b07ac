// Stand-in for androidx.media3.exoplayer.offline.Downloader.ProgressListener under the invented name offline.ProgressListener.
package offline;

import androidx.media3.exoplayer.offline.Downloader;

public interface ProgressListener extends Downloader.ProgressListener {
    static ProgressListener of(Downloader.ProgressListener listener) {
        if (listener == null || listener instanceof ProgressListener) {
            return (ProgressListener) listener;
        }
        return listener::onProgress;
    }
}
