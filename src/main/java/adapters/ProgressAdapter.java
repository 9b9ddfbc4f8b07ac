package adapters;

import androidx.media3.exoplayer.offline.Downloader;

/**
 * The app's progress lambda R8 named ProgressAdapter. Kind 18 (DownloadTask) passes the media
 * downloader's progress on to the download manager's listener, when there is one.
 */
public final class ProgressAdapter implements offline.ProgressListener {
    public final int kind;
    public final Downloader.ProgressListener listener;

    public ProgressAdapter(int kind, Downloader.ProgressListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded) {
        if (listener != null) {
            listener.onProgress(contentLength, bytesDownloaded, percentDownloaded);
        }
    }
}
