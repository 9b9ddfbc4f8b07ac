/*
 * Turns a tap on a download row into a download-service command for one item, picking the command
 * from an integer code fixed at construction. Code 0 pauses by sending a stop-reason intent to
 * TalbeFenDownloadService. Code 1 hands the id to the controller's manager to resume. Any other
 * code removes the download, either through the service or by launching a RemoveDownloadJob on the
 * manager's coroutine scope.
 */
package app.download.ui;

import download.OfflineDownloadManager;

import download.DownloadedItemMetadata;
import download.RemoveDownloadJob;

import coroutines.Delays;

import android.content.Context;
import android.content.Intent;

import com.talbefen.tv.core.download.TalbeFenDownloadService;

import java.util.HashMap;

import compat.BuildVersion;

import functions.Action0;

import lang.Unit;

import service.DownloadServices;

public final class DownloadActionCallback implements Action0 {
    /**
     * Picks the command in invoke: 0 pauses, 1 resumes, and any other value removes.
     */
    public final int action;
    public final DownloadController viewModel;
    public final DownloadedItemMetadata item;

    public DownloadActionCallback(DownloadController downloadsViewModel, DownloadedItemMetadata downloadedItemMetadata, int i) {
        this.action = i;
        this.viewModel = downloadsViewModel;
        this.item = downloadedItemMetadata;
    }

    @Override // functions.Action0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        DownloadedItemMetadata item = this.item;
        DownloadController viewModel = this.viewModel;
        switch (i) {
            case 0:
                // Pause: give the download a non-zero stop reason
                String id = item.id;
                OfflineDownloadManager offlineDownloadManager = viewModel.manager;
                Context context = offlineDownloadManager.context;
                HashMap map = DownloadServices.registry;
                // The Media3 stop-reason action with a non-zero value halts the download. With
                // foreground set to false, the intent goes through plain startService.
                Intent intentPutExtra = new Intent(context, (Class<?>) TalbeFenDownloadService.class).setAction("androidx.media3.exoplayer.downloadService.action.SET_STOP_REASON").putExtra("foreground", false).putExtra("content_id", id).putExtra("stop_reason", 1);
                context.startService(intentPutExtra);
                return unit;
            case 1:
                String id2 = item.id;
                viewModel.manager.resume(id2);
                return unit;
            default:
                // Remove through the service when it knows the download, otherwise run RemoveDownloadJob
                String id3 = item.id;
                OfflineDownloadManager offlineDownloadManager2 = viewModel.manager;
                // The id is dropped from pending before either removal path runs, so it leaves
                // that set whichever branch is taken.
                offlineDownloadManager2.pending.remove(id3);
                // The service is asked to remove the item only when the download index already
                // holds a record for the id or the id is in the requested set. Otherwise a
                // RemoveDownloadJob is launched instead.
                if (offlineDownloadManager2.downloadManager().downloadIndex.getDownload(id3) != null || offlineDownloadManager2.requested.contains(id3)) {
                    Context context2 = offlineDownloadManager2.context;
                    HashMap map2 = DownloadServices.registry;
                    Intent intentPutExtra2 = new Intent(context2, (Class<?>) TalbeFenDownloadService.class).setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD").putExtra("foreground", true).putExtra("content_id", id3);
                    // From API 26 a service started this way must be started as a foreground
                    // service, which matches the foreground extra set to true above.
                    if (BuildVersion.sdkInt >= 26) {
                        context2.startForegroundService(intentPutExtra2);
                    } else {
                        context2.startService(intentPutExtra2);
                    }
                } else {
                    Delays.launch(offlineDownloadManager2.scope, null, null, new RemoveDownloadJob(offlineDownloadManager2, id3, null), 3);
                }
                return unit;
        }
    }
}
