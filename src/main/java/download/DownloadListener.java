/*
 * Handles download-manager callbacks for an OfflineDownloadManager and keeps its queued-id set,
 * status preferences, metadata index and published list in step. f drops a download from the queue
 * and may record a fallback status. a clears the stored records for a download and can then put
 * back metadata queued in pendingRemovals. e tags every stored download in three states with a
 * fixed provider string, publishes the list, and only then launches InitialSyncTask in the
 * manager's scope.
 */
package download;

import storage.MetadataStore;

import android.content.SharedPreferences;
import android.database.Cursor;

import java.util.Map;
import java.util.Set;

public final class DownloadListener implements S1.h_2 {
    public final OfflineDownloadManager this$0;

    public DownloadListener(OfflineDownloadManager offlineDownloadManager) {
        this.this$0 = offlineDownloadManager;
    }

    @Override
    public final void f(S1.j_2 downloadManager, S1.d_2 download) {
        B4.k_2.f(downloadManager, "manager");
        B4.k_2.f(download, "download");
        OfflineDownloadManager offlineDownloadManager = this.this$0;
        Set queuedIds = offlineDownloadManager.queuedIds;
        S1.l_2 downloadRequest = download.a;
        // The id leaves queuedIds before the state is checked, so it is dropped whatever state the
        // download is in.
        queuedIds.remove(downloadRequest.j);
        if (download.b == 4) {
            SharedPreferences statusPrefs = offlineDownloadManager.statusPrefs;
            String str = downloadRequest.j;
            String string = statusPrefs.getString(str, null);
            // Only state 4 can set the generic message, and only when no status is stored or the
            // stored one satisfies J4.j_2.l0, so a status written earlier is kept.
            if (string == null || J4.j_2.l0(string)) {
                B4.k_2.e(str, "id");
                offlineDownloadManager.setStatus(str, "Download unavailable. Please try again later.");
            }
        }
        offlineDownloadManager.publishDownloads();
    }

    @Override
    public final void a(S1.j_2 downloadManager, S1.d_2 download) {
        B4.k_2.f(downloadManager, "manager");
        B4.k_2.f(download, "download");
        OfflineDownloadManager offlineDownloadManager = this.this$0;
        Map pendingRemovals = offlineDownloadManager.pendingRemovals;
        S1.l_2 downloadRequest = download.a;
        // remove both reads and drops the pending entry, so each queued removal leads to at most
        // one re-registration.
        DownloadedItemMetadata downloadedItemMetadata = (DownloadedItemMetadata) pendingRemovals.remove(downloadRequest.j);
        String str = downloadRequest.j;
        B4.k_2.e(str, "id");
        MetadataStore indexStore = offlineDownloadManager.indexStore;
        // The index, queue, metadata and status are all cleared and the list published before any
        // re-registration, so the restored metadata is not wiped by these deletes.
        indexStore.delete(str);
        offlineDownloadManager.queuedIds.remove(str);
        B4.k_2.e(str, "id");
        offlineDownloadManager.deleteMetadata(str);
        B4.k_2.e(str, "id");
        offlineDownloadManager.setStatus(str, null);
        offlineDownloadManager.publishDownloads();
        // A removal queued for re-registration puts the metadata back
        if (downloadedItemMetadata != null) {
            indexStore.upsert(downloadedItemMetadata);
            offlineDownloadManager.onDownloadReRegistered(downloadedItemMetadata);
        }
    }

    @Override
    public final void e(S1.j_2 downloadManager) {
        B4.k_2.f(downloadManager, "manager");
        // Only downloads reached through the cursor built from these three state codes are
        // retagged below.
        int[] states = {0, 2, 1};
        S1.a downloadCursor = downloadManager.b.g(states);
        OfflineDownloadManager offlineDownloadManager = this.this$0;
        Throwable failure = null;
        try {
            // Tag every stored download with the current provider
            while (downloadCursor.a()) {
                String str = S1.b_2.e((Cursor) downloadCursor.k).a.j;
                B4.k_2.e(str, "id");
                DownloadedItemMetadata byId = offlineDownloadManager.indexStore.getById(str);
                // Ids with no stored metadata, and records already carrying the tag, are left
                // alone, so running this again makes no further writes.
                if (byId != null && !B4.k_2.a(byId.downloadProvider, "vidrock")) {
                    offlineDownloadManager.indexStore.upsert(DownloadedItemMetadata.copy$default(byId, null, "vidrock", 65535));
                }
            }
        } catch (Throwable th) {
            // A throwable is recorded, passed with the cursor to o3.b_2.f in finally, and
            // rethrown, so a failure here skips publishing and InitialSyncTask.
            failure = th;
            throw th;
        } finally {
            o3.b_2.f(downloadCursor, failure);
        }
        offlineDownloadManager.publishDownloads();
        InitialSyncTask initialSyncTask = new InitialSyncTask(downloadManager, offlineDownloadManager, null);
        K4.D_2.u(offlineDownloadManager.scope, null, null, initialSyncTask, 3);
    }
}
