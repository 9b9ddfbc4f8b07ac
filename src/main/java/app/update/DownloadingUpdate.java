/*
 * Update state while a download runs, pairing update metadata with the latest DownloadProgress;
 * ProgressReportingJob builds a new one for each progress report it receives.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadingUpdate implements UpdateState {
    public final UpdateInfo info;
    public final DownloadProgress progress;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingUpdate)) {
            return false;
        }
        DownloadingUpdate downloadingUpdate = (DownloadingUpdate) obj;
        return Intrinsics.areEqual(this.info, downloadingUpdate.info) && Intrinsics.areEqual(this.progress, downloadingUpdate.progress);
    }

    public final int hashCode() {
        return this.progress.hashCode() + (this.info.hashCode() * 31);
    }

    public final String toString() {
        return "Downloading(info=" + this.info + ", progress=" + this.progress + ")";
    }

    public DownloadingUpdate(UpdateInfo updateInfo) {
        // Starts at 0 bytes with total -1 and not verifying, so fraction() returns null until a
        // real size is reported.
        this(updateInfo, new DownloadProgress(7, 0L, 0L));
    }

    public DownloadingUpdate(UpdateInfo updateInfo, DownloadProgress downloadProgress) {
        // Only progress is null-checked. info is stored as given, although hashCode later
        // dereferences it.
        Intrinsics.checkNotNullParameter(downloadProgress, "progress");
        this.info = updateInfo;
        this.progress = downloadProgress;
    }
}
