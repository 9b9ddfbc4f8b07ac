/*
 * Update state for a finished download: it pairs the update's metadata with the APK file on disk,
 * requires both to be non-null, and compares and hashes by both fields.
 */
package app.update;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadedUpdate implements UpdateState {
    public final File apk;
    public final UpdateInfo info;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadedUpdate)) {
            return false;
        }
        DownloadedUpdate downloadedUpdate = (DownloadedUpdate) obj;
        return Intrinsics.areEqual(this.info, downloadedUpdate.info) && Intrinsics.areEqual(this.apk, downloadedUpdate.apk);
    }

    public final int hashCode() {
        // Hashes info, then apk, with factor 31, which matches the two fields that equals
        // compares.
        return this.apk.hashCode() + (this.info.hashCode() * 31);
    }

    public final String toString() {
        return "Downloaded(info=" + this.info + ", apk=" + this.apk + ")";
    }

    public DownloadedUpdate(UpdateInfo updateInfo, File file) {
        // Both null checks run before any assignment, so a half-built instance is never stored.
        Intrinsics.checkNotNullParameter(updateInfo, "info");
        Intrinsics.checkNotNullParameter(file, "apk");
        this.info = updateInfo;
        this.apk = file;
    }
}
