// Stand-in for androidx.media3.exoplayer.offline.Downloader.ProgressListener under its R8 name S1.p_2.
package S1;

import androidx.media3.exoplayer.offline.Downloader;

public interface p_2 extends Downloader.ProgressListener {
    static p_2 of(Downloader.ProgressListener listener) {
        if (listener == null || listener instanceof p_2) {
            return (p_2) listener;
        }
        return listener::onProgress;
    }
}
