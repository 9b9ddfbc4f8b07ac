// Stand-in for androidx.media3.exoplayer.offline.DownloadManager.Listener as app code implements it under its R8 name S1.h_2 (f = onDownloadChanged, a = onDownloadRemoved, e = onInitialized).
package S1;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

public interface h_2 extends DownloadManager.Listener {
    default void f(j_2 downloadManager, d_2 download) {
    }

    default void a(j_2 downloadManager, d_2 download) {
    }

    default void e(j_2 downloadManager) {
    }

    @Override
    default void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        f((j_2) downloadManager, (d_2) download);
    }

    @Override
    default void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        a((j_2) downloadManager, (d_2) download);
    }

    @Override
    default void onInitialized(DownloadManager downloadManager) {
        e((j_2) downloadManager);
    }
}
