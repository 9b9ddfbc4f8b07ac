// Stand-in for androidx.media3.exoplayer.offline.DownloadProgress: bytes and percent downloaded so far.
package androidx.media3.exoplayer.offline;

public class DownloadProgress {
    public volatile long bytesDownloaded;
    public volatile float percentDownloaded;

    public DownloadProgress() {
        this(0, -1);
    }

    public DownloadProgress(long bytesDownloaded, float percentDownloaded) {
        this.bytesDownloaded = bytesDownloaded;
        this.percentDownloaded = percentDownloaded;
    }

    /** Makes the most derived alias with these values. */
    public static DownloadProgress create(long bytesDownloaded, float percentDownloaded) {
        return new S1.DownloadProgress(bytesDownloaded, percentDownloaded);
    }
}
