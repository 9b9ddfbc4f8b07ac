/*
 * Builds one of two objects for an OfflineDownloadManager, chosen by classId. Selector 0 builds a
 * D1.v_2 over the manager's download directory and database provider. Any other value builds the
 * S1.j_2 download manager, sets its fields j to 1 and k to 0, passes a T1.b_2 to d, and attaches a
 * DownloadListener before returning it.
 */
package download;

import android.os.Handler;

public final class ManagerProvider implements A4.a {
    public final int $r8$classId;
    public final OfflineDownloadManager this$0;

    public ManagerProvider(OfflineDownloadManager offlineDownloadManager, int classId) {
        this.$r8$classId = classId;
        this.this$0 = offlineDownloadManager;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                {
                    OfflineDownloadManager offlineDownloadManager = this.this$0;
                    return new D1.v_2(offlineDownloadManager.downloadDir, new D1.s(), offlineDownloadManager.databaseProvider);
                }
            default:
                {
                    OfflineDownloadManager offlineDownloadManager2 = this.this$0;
                    S1.j_2 downloadManager = new S1.j_2(offlineDownloadManager2.context, new S1.b_2(offlineDownloadManager2.databaseProvider), new A2.h_2(17, offlineDownloadManager2));
                    int maxParallel = downloadManager.j;
                    Handler handler = downloadManager.c;
                    // One download at a time
                    if (maxParallel != 1) {
                        downloadManager.j = 1;
                        downloadManager.f++;
                        handler.obtainMessage(5, 1, 0).sendToTarget();
                    }
                    if (downloadManager.k != 0) {
                        downloadManager.k = 0;
                        downloadManager.f++;
                        handler.obtainMessage(6, 0, 0).sendToTarget();
                    }
                    downloadManager.d(new T1.b_2(1));
                    DownloadListener downloadListener = new DownloadListener(offlineDownloadManager2);
                    // The listener is attached last, before the manager is returned, so it is in
                    // place before callers can use the manager.
                    downloadManager.e.add(downloadListener);
                    return downloadManager;
                }
        }
    }
}
