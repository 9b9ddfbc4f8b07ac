// Stand-in for androidx.media3.exoplayer.offline.Download: the state of one download at one moment.
package androidx.media3.exoplayer.offline;

/** Immutable snapshot; every one this stand-in makes is an {@code S1.d_2}. */
public class Download {
    public static final int STATE_QUEUED = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_REMOVING = 5;
    public static final int STATE_RESTARTING = 7;
    public static final int FAILURE_REASON_NONE = 0;
    public static final int FAILURE_REASON_UNKNOWN = 1;
    public static final int STOP_REASON_NONE = 0;

    public final DownloadRequest request;
    public final int state;
    public final long startTimeMs;
    public final long updateTimeMs;
    public final long contentLength;
    public final int stopReason;
    public final int failureReason;
    public final DownloadProgress progress;

    public Download(DownloadRequest request, int state, long startTimeMs, long updateTimeMs, long contentLength,
            int stopReason, int failureReason, DownloadProgress progress) {
        this.request = request;
        this.state = state;
        this.startTimeMs = startTimeMs;
        this.updateTimeMs = updateTimeMs;
        this.contentLength = contentLength;
        this.stopReason = stopReason;
        this.failureReason = failureReason;
        this.progress = progress;
    }

    /** Makes the most derived alias with these values. */
    public static Download create(DownloadRequest request, int state, long startTimeMs, long updateTimeMs,
            long contentLength, int stopReason, int failureReason, DownloadProgress progress) {
        // The public Download has no static create; every instance made here is the S1.d_2
        // subtype.
        return new S1.d_2(request, state, startTimeMs, updateTimeMs, contentLength, stopReason, failureReason, progress);
    }

    public boolean isTerminalState() {
        return state == STATE_COMPLETED || state == STATE_FAILED;
    }

    public long getBytesDownloaded() {
        return progress.bytesDownloaded;
    }

    public float getPercentDownloaded() {
        return progress.percentDownloaded;
    }
}
