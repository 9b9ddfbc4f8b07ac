/*
 * Snapshot of a download's byte counts plus a verifying flag, with an optional completion
 * fraction; a total of zero or below means the size is unknown.
 */
package app.update;

import app.home2.ComposeHelpers;
import hashing.HashUtils;

public final class DownloadProgress {
    public final long downloadedBytes;
    public final long totalBytes;
    public final boolean verifying;

    /**
     * Default-mask constructor: bit 1 replaces downloadedBytes with 0 and bit 2 replaces
     * totalBytes with -1, and verifying is always false. Mask 7 gives (0, -1, false).
     */
    public DownloadProgress(int i, long j, long j2) {
        this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? -1L : j2, false);
    }

    public final Float fraction() {
        long j = this.totalBytes;
        // An unknown or zero total returns null instead of dividing; for example 50 of 200 bytes
        // gives 0.25.
        if (j <= 0) {
            return null;
        }
        // The division runs in double before narrowing to float, and the result then passes
        // through coerceInFloatRange with bounds 0 and 1.
        return Float.valueOf(ComposeHelpers.coerceInFloatRange((float) (((double) this.downloadedBytes) / j), 0.0f, 1.0f));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        return this.downloadedBytes == downloadProgress.downloadedBytes && this.totalBytes == downloadProgress.totalBytes && this.verifying == downloadProgress.verifying;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.verifying) + HashUtils.combineLong(Long.hashCode(this.downloadedBytes) * 31, 31, this.totalBytes);
    }

    public final String toString() {
        return "UpdateDownloadProgress(downloadedBytes=" + this.downloadedBytes + ", totalBytes=" + this.totalBytes + ", verifying=" + this.verifying + ")";
    }

    public DownloadProgress(long j, long j2) {
        this(j, j2, false);
    }

    public DownloadProgress(long j, long j2, boolean z) {
        this.downloadedBytes = j;
        this.totalBytes = j2;
        this.verifying = z;
    }
}
