package com.talbefen.tv.core.download;

import offline.Dispatcher;
import offline.DownloadService;

import download.OfflineDownloadManager;
import download.ResourceSupplier;

import android.os.PowerManager;

import base.LazyKt;
import base.Lazy;

/**
 * A download service that holds a lazily created wake lock, releases it on destroy, and ends its
 * work when the foreground-service time limit is reached.
 */
public final class TalbeFenDownloadService extends DownloadService {
    public static final int noServiceType = 0;
    public final Lazy wakeLockLazy = LazyKt.lazy(new ResourceSupplier(0, this));

    public final PowerManager.WakeLock getWakeLock() {
        return (PowerManager.WakeLock) this.wakeLockLazy.getValue();
    }

    @Override
    public final void onDestroy() {
        PowerManager.WakeLock wakeLock = getWakeLock();

        // Releasing a wake lock that is not held throws, so release only when held.
        if (wakeLock.isHeld()) {
            getWakeLock().release();
        }

        super.onDestroy();
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        Dispatcher dispatcher =
                OfflineDownloadManager.queueGate
                        .get(this)
                        .getDownloadManager();

        // The count is raised before the message is posted, so it already includes the message
        // when the handler receives it.
        dispatcher.pendingMessageCount++;

        // Post a message to the download manager's handler before the service stops itself
        dispatcher.handler.obtainMessage(
                4,
                2,
                0,
                null
        ).sendToTarget();

        // After a foreground-service timeout the service must stop promptly, so stopSelf follows
        // the post directly.
        stopSelf();
    }
}
