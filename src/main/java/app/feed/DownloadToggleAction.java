/*
 * Click action for a download control whose effect depends on three flags captured when it was
 * built. A finished download gets a set-stop-reason request sent to the download service, an
 * active one is toggled through OfflineDownloadManager, and otherwise the dialog flag in
 * showDialogState is raised.
 */
package app.feed;

import N.b0_2;

import download.OfflineDownloadManager;

import android.content.Context;
import android.content.Intent;

import com.talbefen.tv.core.download.TalbeFenDownloadService;

import java.util.HashMap;

import o4.r_2;

public final class DownloadToggleAction implements A4.a {
    public final boolean isDownloaded;
    public final OfflineDownloadManager downloadHelper;
    public final String contentId;
    public final boolean isDownloading;
    public final boolean isPaused;
    public final b0_2 showDialogState;

    public DownloadToggleAction(boolean isDownloaded, OfflineDownloadManager downloadHelper, String contentId, boolean isDownloading, boolean isPaused, b0_2 showDialogState) {
        this.isDownloaded = isDownloaded;
        this.downloadHelper = downloadHelper;
        this.contentId = contentId;
        this.isDownloading = isDownloading;
        this.isPaused = isPaused;
        this.showDialogState = showDialogState;
    }

    @Override
    public final Object a() {
        OfflineDownloadManager downloadManager = this.downloadHelper;
        String str = this.contentId;
        // The branches are checked in order, so isDownloaded wins even when isDownloading is also
        // true; when isPaused is true and neither of the other flags is, nothing happens.
        if (this.isDownloaded) {
            B4.k_2.f(str, "id");
            Context context = downloadManager.context;
            HashMap extras = S1.o_2.s;
            // The intent uses the Media3 set-stop-reason action, carries the content id and stop
            // reason 1, sets foreground to false, and targets the app's download service class.
            context.startService(new Intent(context, TalbeFenDownloadService.class).setAction("androidx.media3.exoplayer.downloadService.action.SET_STOP_REASON").putExtra("foreground", false).putExtra("content_id", str).putExtra("stop_reason", 1));
        } else if (this.isDownloading) {
            downloadManager.toggleDownload(str);
        } else if (!this.isPaused) {
            this.showDialogState.setValue(Boolean.TRUE);
        }
        return r_2.a;
    }
}
