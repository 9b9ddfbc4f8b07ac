package effects;

import android.content.Context;

import download.OfflineDownloadManager;

/** The lazy holder of the one OfflineDownloadManager (OfflineDownloadManager.queueGate). */
public final class EpisodeLoaderEffect {
    public final int kind;

    public EpisodeLoaderEffect(int kind) {
        this.kind = kind;
    }

    /** Makes the manager on first use, over the application context; later calls return it. */
    public final OfflineDownloadManager get(Context context) {
        OfflineDownloadManager manager = OfflineDownloadManager.instance;
        if (manager != null) {
            return manager;
        }
        synchronized (this) {
            manager = OfflineDownloadManager.instance;
            if (manager == null) {
                manager = new OfflineDownloadManager(context.getApplicationContext());
                OfflineDownloadManager.instance = manager;
            }
            return manager;
        }
    }
}
