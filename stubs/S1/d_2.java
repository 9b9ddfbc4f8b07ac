// Stand-in for androidx.media3.exoplayer.offline.Download under its R8 name S1.d_2 (a = request, b = state, c/d = start/update time, e = content length, f = stop reason, g = failure reason, h = progress).
package S1;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadProgress;
import androidx.media3.exoplayer.offline.DownloadRequest;

public class d_2 extends Download {
    public final l_2 a;
    public final int b;
    public final long c;
    public final long d;
    public final long e;
    public final int f;
    public final int g;
    public final S1.DownloadProgress h;

    public d_2(DownloadRequest request, int state, long startTimeMs, long updateTimeMs, long contentLength,
            int stopReason, int failureReason, DownloadProgress progress) {
        super(request, state, startTimeMs, updateTimeMs, contentLength, stopReason, failureReason, progress);
        a = (l_2) request;
        b = state;
        c = startTimeMs;
        d = updateTimeMs;
        e = contentLength;
        f = stopReason;
        g = failureReason;
        h = progress instanceof S1.DownloadProgress
                ? (S1.DownloadProgress) progress
                : new S1.DownloadProgress(progress.bytesDownloaded, progress.percentDownloaded);
    }
}
