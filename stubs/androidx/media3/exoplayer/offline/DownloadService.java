// Stand-in for androidx.media3.exoplayer.offline.DownloadService: a Service that turns ADD/REMOVE/SET_STOP_REASON/... intents into DownloadManager calls.
package androidx.media3.exoplayer.offline;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.exoplayer.scheduler.Scheduler;
import java.util.HashMap;
import java.util.List;

/**
 * Turns each start intent into one call on the download manager and stops itself once the manager
 * reports idle. It shows the foreground notification once and never refreshes it, whereas Media3
 * keeps updating that notification as downloads change.
 */
public abstract class DownloadService extends Service {
    public static final String ACTION_INIT = "androidx.media3.exoplayer.downloadService.action.INIT";
    private static final String ACTION_RESTART = "androidx.media3.exoplayer.downloadService.action.RESTART";
    public static final String ACTION_ADD_DOWNLOAD = "androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD";
    public static final String ACTION_REMOVE_DOWNLOAD = "androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD";
    public static final String ACTION_REMOVE_ALL_DOWNLOADS = "androidx.media3.exoplayer.downloadService.action.REMOVE_ALL_DOWNLOADS";
    public static final String ACTION_RESUME_DOWNLOADS = "androidx.media3.exoplayer.downloadService.action.RESUME_DOWNLOADS";
    public static final String ACTION_PAUSE_DOWNLOADS = "androidx.media3.exoplayer.downloadService.action.PAUSE_DOWNLOADS";
    public static final String ACTION_SET_STOP_REASON = "androidx.media3.exoplayer.downloadService.action.SET_STOP_REASON";
    public static final String ACTION_SET_REQUIREMENTS = "androidx.media3.exoplayer.downloadService.action.SET_REQUIREMENTS";
    public static final String KEY_DOWNLOAD_REQUEST = "download_request";
    public static final String KEY_CONTENT_ID = "content_id";
    public static final String KEY_STOP_REASON = "stop_reason";
    public static final String KEY_REQUIREMENTS = "requirements";
    public static final String KEY_FOREGROUND = "foreground";
    public static final int FOREGROUND_NOTIFICATION_ID_NONE = 0;
    private static final int NOTIFICATION_ID = 0x6d33;

    /** Per service class: the manager it drives and the listener that stops it when idle. */
    protected static final HashMap<Class<? extends DownloadService>, Object> downloadManagerHelpers = new HashMap<>();

    private DownloadManager downloadManager;
    private DownloadManager.Listener idleListener;
    private int lastStartId;
    private boolean startedInForeground;

    protected DownloadService() {
    }

    /** The manager this service drives: the subclass gives it. */
    protected abstract DownloadManager getDownloadManager();

    /**
     * The scheduler that would restart this service once unmet requirements are met, or null for none. The app
     * gives none, so nothing here calls it.
     */
    protected abstract Scheduler getScheduler();

    /** The notification shown while in the foreground: the subclass gives it. */
    protected abstract Notification getForegroundNotification(List<Download> downloads, int notMetRequirements);

    @Override
    public void onCreate() {
        super.onCreate();
        // getDownloadManager runs on every onCreate here. Media3 calls it once per service class
        // and keeps that manager for later instances of the service.
        downloadManager = getDownloadManager();
        if (downloadManager != null) {
            idleListener = new DownloadManager.Listener() {
                @Override
                public void onIdle(DownloadManager manager) {
                    stopWhenIdle();
                }
            };
            downloadManager.addListener(idleListener);
            downloadManagerHelpers.put(getClass(), downloadManager);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            action = ACTION_INIT;
        }
        if (intent != null && intent.getBooleanExtra(KEY_FOREGROUND, false)) {
            startForegroundIfNeeded();
        }
        DownloadManager manager = downloadManager;
        if (manager == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        switch (action) {
            case ACTION_INIT:
            case ACTION_RESTART:
                break;
            case ACTION_ADD_DOWNLOAD: {
                DownloadRequest request = intent.getParcelableExtra(KEY_DOWNLOAD_REQUEST);
                if (request != null) {
                    manager.addDownload(request, intent.getIntExtra(KEY_STOP_REASON, Download.STOP_REASON_NONE));
                }
                break;
            }
            case ACTION_REMOVE_DOWNLOAD: {
                String id = intent.getStringExtra(KEY_CONTENT_ID);
                if (id != null) {
                    manager.removeDownload(id);
                }
                break;
            }
            case ACTION_REMOVE_ALL_DOWNLOADS:
                manager.removeAllDownloads();
                break;
            case ACTION_RESUME_DOWNLOADS:
                manager.resumeDownloads();
                break;
            case ACTION_PAUSE_DOWNLOADS:
                manager.pauseDownloads();
                break;
            case ACTION_SET_STOP_REASON:
                if (intent.hasExtra(KEY_STOP_REASON)) {
                    manager.setStopReason(intent.getStringExtra(KEY_CONTENT_ID), intent.getIntExtra(KEY_STOP_REASON, 0));
                }
                break;
            case ACTION_SET_REQUIREMENTS: {
                Requirements requirements = intent.getParcelableExtra(KEY_REQUIREMENTS);
                if (requirements != null) {
                    manager.setRequirements(requirements);
                }
                break;
            }
            default:
                break;
        }
        if (manager.isIdle()) {
            stopWhenIdle();
        }
        return START_STICKY;
    }

    private void startForegroundIfNeeded() {
        if (startedInForeground || downloadManager == null) {
            return;
        }
        Notification notification = getForegroundNotification(downloadManager.getCurrentDownloads(), downloadManager.getNotMetRequirements());
        // The channel the subclass's notification names is made if missing (Media3 makes the channel its subclass names).
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null && nm.getNotificationChannel(notification.getChannelId()) == null) {
                nm.createNotificationChannel(new NotificationChannel(notification.getChannelId(), "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
        }
        startForeground(NOTIFICATION_ID, notification);
        startedInForeground = true;
    }

    private void stopWhenIdle() {
        if (startedInForeground) {
            stopForeground(true);
            startedInForeground = false;
        }
        stopSelf(lastStartId);
    }

    @Override
    public void onDestroy() {
        if (downloadManager != null && idleListener != null) {
            downloadManager.removeListener(idleListener);
        }
        // The class's entry is dropped when the service is destroyed, unlike Media3, which keeps
        // the manager across service instances.
        downloadManagerHelpers.remove(getClass());
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException();
    }
}
