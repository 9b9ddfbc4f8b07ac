// Stand-in for androidx.media3.exoplayer.offline.DownloadProgress as Download.h shows it: a = bytes downloaded, b = percent.
package S1;

public class DownloadProgress extends androidx.media3.exoplayer.offline.DownloadProgress {
    public final long a;
    public final float b;

    public DownloadProgress(long bytesDownloaded, float percentDownloaded) {
        super(bytesDownloaded, percentDownloaded);
        a = bytesDownloaded;
        b = percentDownloaded;
    }
}
