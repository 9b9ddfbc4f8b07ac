/*
 * Runs media3 offline downloads as a foreground service, backed by the shared manager from
 * OfflineDownloadManager.queueGate and with no restart scheduler. A wake lock is created lazily
 * and released in onDestroy if held. When the system times out the foreground service, onTimeout
 * posts a message to that manager's dispatcher and only then stops the service.
 */
package com.talbefen.tv.core.download;

import offline.Dispatcher;
import offline.DownloadService;

import download.OfflineDownloadManager;
import download.ResourceSupplier;

import android.app.Notification;
import android.os.PowerManager;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Scheduler;

import base.LazyKt;
import base.Lazy;

import java.util.List;

public final class TalbeFenDownloadService extends DownloadService {
    public static final int noServiceType = 0;
    /**
     * Built on first access through ResourceSupplier; getWakeLock is the only reader here.
     */
    public final Lazy wakeLockLazy = LazyKt.lazy(new ResourceSupplier(0, this));

    public final PowerManager.WakeLock getWakeLock() {
        return (PowerManager.WakeLock) this.wakeLockLazy.getValue();
    }

    /** The app's one download manager, the one onTimeout reaches too. */
    @Override
    protected final DownloadManager getDownloadManager() {
        return OfflineDownloadManager.queueGate
                .get(this)
                .getDownloadManager();
    }

    /** The app schedules no restart. */
    @Override
    protected final Scheduler getScheduler() {
        return null;
    }

    /** A plain notification under the app's notification channel while downloads run in the foreground. */
    @Override
    protected final Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        // Uses the channel id that UpdateDownloadService creates in its onCreate.
        return new Notification.Builder(this, "talbefen_updates")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .build();
    }

    @Override
    public final void onDestroy() {
        // Calling getWakeLock here creates the lock if nothing has touched it yet; release runs
        // only while the lock is held.
        PowerManager.WakeLock wakeLock = getWakeLock();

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

        // The dispatcher's pending count is raised before the message goes to its handler.
        dispatcher.pendingMessageCount++;

        // Post a message to the download manager's handler before the service stops itself
        dispatcher.handler.obtainMessage(
                4,
                2,
                0,
                null
        ).sendToTarget();

        stopSelf();
    }
}
