// Stand-in for androidx.media3.exoplayer.offline.DownloadManager: runs downloads on background threads, keeps their state in the download index and tells listeners on the main thread.
package androidx.media3.exoplayer.offline;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class DownloadManager {
    /** Told on the thread the manager was made on. */
    public interface Listener {
        default void onInitialized(DownloadManager downloadManager) {
        }

        default void onDownloadsPausedChanged(DownloadManager downloadManager, boolean downloadsPaused) {
        }

        default void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        }

        default void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        }

        default void onIdle(DownloadManager downloadManager) {
        }

        default void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
        }

        default void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements) {
        }
    }

    public static final int DEFAULT_MAX_PARALLEL_DOWNLOADS = 3;
    public static final int DEFAULT_MIN_RETRY_COUNT = 5;
    public static final Requirements DEFAULT_REQUIREMENTS = new Requirements(Requirements.NETWORK);

    // Messages of the internal thread (the app posts some of these numbers itself).
    public static final int MSG_INITIALIZE = 1;
    public static final int MSG_SET_DOWNLOADS_PAUSED = 2;
    public static final int MSG_SET_NOT_MET_REQUIREMENTS = 3;
    public static final int MSG_SET_STOP_REASON = 4;
    public static final int MSG_SET_MAX_PARALLEL_DOWNLOADS = 5;
    public static final int MSG_SET_MIN_RETRY_COUNT = 6;
    public static final int MSG_ADD_DOWNLOAD = 7;
    public static final int MSG_REMOVE_DOWNLOAD = 8;
    public static final int MSG_REMOVE_ALL_DOWNLOADS = 9;
    public static final int MSG_TASK_STOPPED = 10;
    public static final int MSG_CONTENT_LENGTH_CHANGED = 11;
    public static final int MSG_UPDATE_PROGRESS = 12;
    public static final int MSG_RELEASE = 13;
    private static final int MSG_INITIALIZED = 0;
    private static final int MSG_PROCESSED = 1;
    private static final int MSG_DOWNLOAD_UPDATE = 2;
    private static final long PROGRESS_UPDATE_MS = 1000;

    protected final Context context;
    public final WritableDownloadIndex downloadIndex;
    protected final Handler internalHandler;
    protected final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    protected int pendingMessages;
    protected int activeTaskCount;
    protected boolean initialized;
    protected boolean downloadsPaused;
    protected int maxParallelDownloads = DEFAULT_MAX_PARALLEL_DOWNLOADS;
    protected int minRetryCount = DEFAULT_MIN_RETRY_COUNT;
    protected int notMetRequirements;
    protected boolean waitingForRequirements;
    protected List<Download> downloads = Collections.emptyList();
    private final Handler mainHandler;
    private final HandlerThread internalThread;
    private final Internal internal;
    private RequirementsWatcher requirementsWatcher;

    public DownloadManager(Context context, WritableDownloadIndex downloadIndex, DownloaderFactory downloaderFactory) {
        this.context = context.getApplicationContext();
        this.downloadIndex = downloadIndex;
        Looper looper = Looper.myLooper();
        mainHandler = new Handler(looper != null ? looper : Looper.getMainLooper(), this::handleMainMessage);
        internalThread = new HandlerThread("ExoPlayer:DownloadManager");
        internalThread.start();
        internal = new Internal(downloadIndex, downloaderFactory);
        internalHandler = new Handler(internalThread.getLooper(), internal::handleMessage);
        requirementsWatcher = new RequirementsWatcher(this.context, this::onRequirementsStateChanged, DEFAULT_REQUIREMENTS);
        notMetRequirements = requirementsWatcher.start();
        pendingMessages = 1;
        internalHandler.obtainMessage(MSG_INITIALIZE, notMetRequirements, 0).sendToTarget();
    }

    public Looper getApplicationLooper() {
        return mainHandler.getLooper();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public Requirements getRequirements() {
        return requirementsWatcher.getRequirements();
    }

    public int getNotMetRequirements() {
        return notMetRequirements;
    }

    public void setRequirements(Requirements requirements) {
        if (requirements.equals(requirementsWatcher.getRequirements())) {
            return;
        }
        requirementsWatcher.stop();
        requirementsWatcher = new RequirementsWatcher(context, this::onRequirementsStateChanged, requirements);
        int notMet = requirementsWatcher.start();
        onRequirementsStateChanged(requirementsWatcher, notMet);
    }

    public int getMaxParallelDownloads() {
        return maxParallelDownloads;
    }

    /**
     * Any value is accepted here, while the public manager requires a count above zero.
     */
    public void setMaxParallelDownloads(int max) {
        if (maxParallelDownloads == max) {
            return;
        }
        maxParallelDownloads = max;
        send(MSG_SET_MAX_PARALLEL_DOWNLOADS, max, 0, null);
    }

    public int getMinRetryCount() {
        return minRetryCount;
    }

    /**
     * No range check here, while the public manager rejects a negative count.
     */
    public void setMinRetryCount(int count) {
        if (minRetryCount == count) {
            return;
        }
        minRetryCount = count;
        send(MSG_SET_MIN_RETRY_COUNT, count, 0, null);
    }

    public DownloadIndex getDownloadIndex() {
        return downloadIndex;
    }

    public List<Download> getCurrentDownloads() {
        return downloads;
    }

    public boolean getDownloadsPaused() {
        return downloadsPaused;
    }

    public void resumeDownloads() {
        setDownloadsPaused(false);
    }

    public void pauseDownloads() {
        setDownloadsPaused(true);
    }

    private void setDownloadsPaused(boolean paused) {
        if (downloadsPaused == paused) {
            return;
        }
        downloadsPaused = paused;
        send(MSG_SET_DOWNLOADS_PAUSED, paused ? 1 : 0, 0, null);
        for (Listener l : listeners) {
            l.onDownloadsPausedChanged(this, paused);
        }
    }

    public void setStopReason(String id, int stopReason) {
        send(MSG_SET_STOP_REASON, stopReason, 0, id);
    }

    public void addDownload(DownloadRequest request) {
        addDownload(request, Download.STOP_REASON_NONE);
    }

    public void addDownload(DownloadRequest request, int stopReason) {
        send(MSG_ADD_DOWNLOAD, stopReason, 0, request);
    }

    public void removeDownload(String id) {
        send(MSG_REMOVE_DOWNLOAD, 0, 0, id);
    }

    public void removeAllDownloads() {
        send(MSG_REMOVE_ALL_DOWNLOADS, 0, 0, null);
    }

    /**
     * Unlike the public manager, this neither waits for the internal thread to finish nor resets
     * the manager's fields; it only posts the message and stops the watcher.
     */
    public void release() {
        send(MSG_RELEASE, 0, 0, null);
        requirementsWatcher.stop();
    }

    public boolean isIdle() {
        if (!initialized || pendingMessages + externalPendingMessages() != 0 || activeTaskCount != 0) {
            return false;
        }
        for (Download d : downloads) {
            if (d.state == Download.STATE_DOWNLOADING || d.state == Download.STATE_REMOVING || d.state == Download.STATE_RESTARTING) {
                return false;
            }
        }
        return true;
    }

    public boolean isWaitingForRequirements() {
        return waitingForRequirements;
    }

    private void send(int what, int arg1, int arg2, Object obj) {
        pendingMessages++;
        internalHandler.obtainMessage(what, arg1, arg2, obj).sendToTarget();
    }

    /** Messages that alias names counted in their own fields; they fold them in here. */
    protected int externalPendingMessages() {
        // The public class has no such hooks; these three methods exist only in this stub, and as
        // written they do nothing.
        return 0;
    }

    protected void foldExternalPendingMessages() {
    }

    /** Alias names that mirror state in fields refresh them here (main thread). */
    protected void onStateChanged() {
    }

    private void onRequirementsStateChanged(RequirementsWatcher watcher, int notMet) {
        Requirements requirements = watcher.getRequirements();
        if (notMetRequirements != notMet) {
            notMetRequirements = notMet;
            send(MSG_SET_NOT_MET_REQUIREMENTS, notMet, 0, null);
        }
        onStateChanged();
        boolean waiting = updateWaitingForRequirements();
        for (Listener l : listeners) {
            l.onRequirementsStateChanged(this, requirements, notMet);
        }
        if (waiting) {
            notifyWaiting();
        }
    }

    private boolean updateWaitingForRequirements() {
        boolean waiting = false;
        if (!downloadsPaused && notMetRequirements != 0) {
            for (Download d : downloads) {
                if (d.state == Download.STATE_QUEUED) {
                    waiting = true;
                    break;
                }
            }
        }
        boolean changed = waiting != waitingForRequirements;
        waitingForRequirements = waiting;
        return changed;
    }

    private void notifyWaiting() {
        for (Listener l : listeners) {
            l.onWaitingForRequirementsChanged(this, waitingForRequirements);
        }
    }

    @SuppressWarnings("unchecked")
    private boolean handleMainMessage(Message message) {
        switch (message.what) {
            case MSG_INITIALIZED:
                initialized = true;
                downloads = Collections.unmodifiableList((List<Download>) message.obj);
                onStateChanged();
                boolean waitingChanged = updateWaitingForRequirements();
                for (Listener l : listeners) {
                    l.onInitialized(this);
                }
                if (waitingChanged) {
                    notifyWaiting();
                }
                break;
            case MSG_DOWNLOAD_UPDATE:
                DownloadUpdate update = (DownloadUpdate) message.obj;
                downloads = Collections.unmodifiableList(update.downloads);
                onStateChanged();
                boolean changed = updateWaitingForRequirements();
                for (Listener l : listeners) {
                    if (update.isRemove) {
                        l.onDownloadRemoved(this, update.download);
                    } else {
                        l.onDownloadChanged(this, update.download, update.finalException);
                    }
                }
                if (changed) {
                    notifyWaiting();
                }
                break;
            case MSG_PROCESSED:
                foldExternalPendingMessages();
                pendingMessages -= message.arg1;
                if (pendingMessages < 0) {
                    pendingMessages = 0;
                }
                activeTaskCount = message.arg2;
                onStateChanged();
                break;
            default:
                return false;
        }
        if (isIdle()) {
            for (Listener l : listeners) {
                l.onIdle(this);
            }
        }
        return true;
    }

    private static final class DownloadUpdate {
        final Download download;
        final boolean isRemove;
        final List<Download> downloads;
        final Exception finalException;

        DownloadUpdate(Download download, boolean isRemove, List<Download> downloads, Exception finalException) {
            this.download = download;
            this.isRemove = isRemove;
            this.downloads = downloads;
            this.finalException = finalException;
        }
    }

    /** State and work of the internal thread. */
    private final class Internal {
        private final WritableDownloadIndex index;
        private final DownloaderFactory factory;
        private final ArrayList<Download> list = new ArrayList<>();
        private final HashMap<String, Task> activeTasks = new HashMap<>();
        private int notMet;
        private boolean paused;
        private int maxParallel = DEFAULT_MAX_PARALLEL_DOWNLOADS;
        private int minRetry = DEFAULT_MIN_RETRY_COUNT;
        private int activeDownloadTasks;
        private boolean progressScheduled;

        Internal(WritableDownloadIndex index, DownloaderFactory factory) {
            this.index = index;
            this.factory = factory;
        }

        boolean handleMessage(Message message) {
            boolean processed = true;
            switch (message.what) {
                case MSG_INITIALIZE:
                    notMet = message.arg1;
                    initialize();
                    break;
                case MSG_SET_DOWNLOADS_PAUSED:
                    paused = message.arg1 != 0;
                    syncTasks();
                    break;
                case MSG_SET_NOT_MET_REQUIREMENTS:
                    notMet = message.arg1;
                    syncTasks();
                    break;
                case MSG_SET_STOP_REASON:
                    setStopReason((String) message.obj, message.arg1);
                    break;
                case MSG_SET_MAX_PARALLEL_DOWNLOADS:
                    maxParallel = message.arg1;
                    syncTasks();
                    break;
                case MSG_SET_MIN_RETRY_COUNT:
                    minRetry = message.arg1;
                    break;
                case MSG_ADD_DOWNLOAD:
                    addDownload((DownloadRequest) message.obj, message.arg1);
                    break;
                case MSG_REMOVE_DOWNLOAD:
                    removeDownload((String) message.obj);
                    break;
                case MSG_REMOVE_ALL_DOWNLOADS:
                    removeAllDownloads();
                    break;
                case MSG_TASK_STOPPED:
                    onTaskStopped((Task) message.obj);
                    processed = false;
                    break;
                case MSG_CONTENT_LENGTH_CHANGED:
                    onContentLengthChanged((Task) message.obj);
                    processed = false;
                    break;
                case MSG_UPDATE_PROGRESS:
                    updateProgress();
                    processed = false;
                    break;
                case MSG_RELEASE:
                    for (Task t : activeTasks.values()) {
                        t.cancel();
                    }
                    activeTasks.clear();
                    internalThread.quit();
                    break;
                default:
                    return false;
            }
            mainHandler.obtainMessage(MSG_PROCESSED, processed ? 1 : 0, activeTasks.size()).sendToTarget();
            return true;
        }

        private void initialize() {
            list.clear();
            try {
                index.setDownloadingStatesToQueued();
                try (DownloadCursor cursor = index.getDownloads(Download.STATE_QUEUED, Download.STATE_STOPPED,
                        Download.STATE_DOWNLOADING, Download.STATE_REMOVING, Download.STATE_RESTARTING)) {
                    while (cursor.moveToNext()) {
                        list.add(cursor.getDownload());
                    }
                }
            } catch (RuntimeException e) {
                list.clear();
            }
            mainHandler.obtainMessage(MSG_INITIALIZED, new ArrayList<>(list)).sendToTarget();
            syncTasks();
        }

        private boolean canDownloadsRun() {
            return !paused && notMet == 0;
        }

        private Download find(String id, boolean loadFromIndex) {
            for (Download d : list) {
                if (d.request.id.equals(id)) {
                    return d;
                }
            }
            return loadFromIndex ? index.getDownload(id) : null;
        }

        private Download withState(Download d, int state, int stopReason) {
            return Download.create(d.request, state, d.startTimeMs, System.currentTimeMillis(), d.contentLength,
                    stopReason, Download.FAILURE_REASON_NONE, d.progress);
        }

        private Download put(Download download) {
            return put(download, null);
        }

        private Download put(Download download, Exception finalException) {
            int i = -1;
            for (int k = 0; k < list.size(); k++) {
                if (list.get(k).request.id.equals(download.request.id)) {
                    i = k;
                    break;
                }
            }
            if (download.isTerminalState()) {
                if (i >= 0) {
                    list.remove(i);
                }
            } else if (i >= 0) {
                list.set(i, download);
            } else {
                list.add(download);
                list.sort((a, b) -> Long.compare(a.startTimeMs, b.startTimeMs));
            }
            try {
                index.putDownload(download);
            } catch (RuntimeException e) {
                // The index could not be written; the state is kept in memory.
            }
            mainHandler.obtainMessage(MSG_DOWNLOAD_UPDATE,
                    new DownloadUpdate(download, false, new ArrayList<>(list), finalException)).sendToTarget();
            return download;
        }

        private void addDownload(DownloadRequest request, int stopReason) {
            Download existing = find(request.id, true);
            long now = System.currentTimeMillis();
            if (existing != null) {
                int state = existing.state;
                long start = existing.isTerminalState() ? now : existing.startTimeMs;
                if (state == Download.STATE_REMOVING || state == Download.STATE_RESTARTING) {
                    state = Download.STATE_RESTARTING;
                } else if (stopReason != Download.STOP_REASON_NONE) {
                    state = Download.STATE_STOPPED;
                } else {
                    state = Download.STATE_QUEUED;
                }
                put(Download.create(existing.request.copyWithMergedRequest(request), state, start, now, -1, stopReason,
                        Download.FAILURE_REASON_NONE, DownloadProgress.create(0, -1)));
            } else {
                put(Download.create(DownloadRequest.create(request.id, request.uri, request.mimeType, request.streamKeys,
                                request.keySetId, request.customCacheKey, request.data),
                        stopReason != Download.STOP_REASON_NONE ? Download.STATE_STOPPED : Download.STATE_QUEUED,
                        now, now, -1, stopReason, Download.FAILURE_REASON_NONE, DownloadProgress.create(0, -1)));
            }
            syncTasks();
        }

        private void removeDownload(String id) {
            Download download = find(id, true);
            if (download != null) {
                put(withState(download, Download.STATE_REMOVING, Download.STOP_REASON_NONE));
                syncTasks();
            }
        }

        private void removeAllDownloads() {
            ArrayList<Download> all = new ArrayList<>();
            try (DownloadCursor cursor = index.getDownloads(Download.STATE_COMPLETED, Download.STATE_FAILED)) {
                while (cursor.moveToNext()) {
                    all.add(cursor.getDownload());
                }
            }
            for (Download d : list) {
                list.set(list.indexOf(d), withState(d, Download.STATE_REMOVING, Download.STOP_REASON_NONE));
            }
            for (Download d : all) {
                list.add(withState(d, Download.STATE_REMOVING, Download.STOP_REASON_NONE));
            }
            list.sort((a, b) -> Long.compare(a.startTimeMs, b.startTimeMs));
            index.setStatesToRemoving();
            for (Download d : new ArrayList<>(list)) {
                put(d);
            }
            syncTasks();
        }

        private void setStopReason(String id, int stopReason) {
            if (id == null) {
                for (Download d : new ArrayList<>(list)) {
                    setStopReason(d, stopReason);
                }
                index.setStopReason(stopReason);
            } else {
                Download d = find(id, false);
                if (d != null) {
                    setStopReason(d, stopReason);
                } else {
                    index.setStopReason(id, stopReason);
                }
            }
            syncTasks();
        }

        private void setStopReason(Download d, int stopReason) {
            if (stopReason == Download.STOP_REASON_NONE) {
                if (d.state == Download.STATE_STOPPED) {
                    put(withState(d, Download.STATE_QUEUED, Download.STOP_REASON_NONE));
                }
            } else if (stopReason != d.stopReason) {
                int state = d.state == Download.STATE_QUEUED || d.state == Download.STATE_DOWNLOADING ? Download.STATE_STOPPED : d.state;
                put(withState(d, state, stopReason));
            }
        }

        private void syncTasks() {
            for (Download d : new ArrayList<>(list)) {
                Task task = activeTasks.get(d.request.id);
                switch (d.state) {
                    case Download.STATE_STOPPED:
                        if (task != null && !task.isRemove) {
                            task.cancel();
                        }
                        break;
                    case Download.STATE_QUEUED:
                        if (task != null) {
                            if (!task.isRemove) {
                                task.cancel();
                            }
                        } else if (canDownloadsRun() && activeDownloadTasks < maxParallel) {
                            Download downloading = put(withState(d, Download.STATE_DOWNLOADING, Download.STOP_REASON_NONE));
                            startTask(downloading, false);
                        }
                        break;
                    case Download.STATE_DOWNLOADING:
                        if (task == null) {
                            startTask(d, false);
                        } else if (!canDownloadsRun() || activeDownloadTasks > maxParallel) {
                            put(withState(d, Download.STATE_QUEUED, Download.STOP_REASON_NONE));
                            task.cancel();
                        }
                        break;
                    case Download.STATE_REMOVING:
                    case Download.STATE_RESTARTING:
                        if (task == null) {
                            startTask(d, true);
                        } else if (!task.isRemove) {
                            task.cancel();
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        private void startTask(Download download, boolean isRemove) {
            Downloader downloader;
            try {
                downloader = factory.createDownloader(download.request);
            } catch (RuntimeException e) {
                if (!isRemove) {
                    put(Download.create(download.request, Download.STATE_FAILED, download.startTimeMs,
                            System.currentTimeMillis(), download.contentLength, download.stopReason,
                            Download.FAILURE_REASON_UNKNOWN, download.progress), e);
                }
                return;
            }
            Task task = new Task(download.request, downloader, download.progress, isRemove, minRetry);
            task.contentLength = download.contentLength;
            activeTasks.put(download.request.id, task);
            if (!isRemove) {
                activeDownloadTasks++;
            }
            task.start();
            if (!isRemove && !progressScheduled) {
                progressScheduled = true;
                internalHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, PROGRESS_UPDATE_MS);
            }
        }

        private void updateProgress() {
            progressScheduled = false;
            for (Download d : new ArrayList<>(list)) {
                Task task = activeTasks.get(d.request.id);
                if (d.state == Download.STATE_DOWNLOADING && task != null && !task.isRemove) {
                    Download updated = Download.create(d.request, d.state, d.startTimeMs, d.updateTimeMs, task.contentLength,
                            d.stopReason, d.failureReason,
                            DownloadProgress.create(task.progress.bytesDownloaded, task.progress.percentDownloaded));
                    list.set(list.indexOf(d), updated);
                    try {
                        index.putDownload(updated);
                    } catch (RuntimeException ignored) {
                        // Progress is best effort.
                    }
                    progressScheduled = true;
                }
            }
            if (progressScheduled) {
                internalHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, PROGRESS_UPDATE_MS);
            }
        }

        private void onContentLengthChanged(Task task) {
            Download d = find(task.request.id, false);
            if (d != null && d.contentLength != task.contentLength && activeTasks.get(task.request.id) == task) {
                put(Download.create(d.request, d.state, d.startTimeMs, System.currentTimeMillis(), task.contentLength,
                        d.stopReason, d.failureReason, d.progress));
            }
        }

        private void onTaskStopped(Task task) {
            String id = task.request.id;
            if (activeTasks.get(id) == task) {
                activeTasks.remove(id);
            }
            if (!task.isRemove) {
                activeDownloadTasks--;
            }
            Download d = find(id, false);
            if (d == null) {
                syncTasks();
                return;
            }
            if (task.isRemove) {
                if (d.state == Download.STATE_RESTARTING) {
                    put(withState(d, d.stopReason == Download.STOP_REASON_NONE ? Download.STATE_QUEUED : Download.STATE_STOPPED, d.stopReason));
                } else {
                    list.remove(d);
                    try {
                        index.removeDownload(id);
                    } catch (RuntimeException ignored) {
                        // Gone from memory either way.
                    }
                    mainHandler.obtainMessage(MSG_DOWNLOAD_UPDATE, new DownloadUpdate(d, true, new ArrayList<>(list), null)).sendToTarget();
                }
                syncTasks();
                return;
            }
            if (task.isCanceled) {
                syncTasks();
                return;
            }
            DownloadProgress progress = DownloadProgress.create(task.progress.bytesDownloaded,
                    task.finalException == null ? 100f : task.progress.percentDownloaded);
            long contentLength = task.contentLength;
            if (task.finalException == null) {
                put(Download.create(d.request, Download.STATE_COMPLETED, d.startTimeMs, System.currentTimeMillis(),
                        contentLength, d.stopReason, Download.FAILURE_REASON_NONE, progress));
            } else {
                put(Download.create(d.request, Download.STATE_FAILED, d.startTimeMs, System.currentTimeMillis(),
                        contentLength, d.stopReason, Download.FAILURE_REASON_UNKNOWN, progress), task.finalException);
            }
            syncTasks();
        }
    }

    /** Runs one download or removal on its own thread and reports back to the internal thread. */
    private final class Task extends Thread implements Downloader.ProgressListener {
        final DownloadRequest request;
        final Downloader downloader;
        final DownloadProgress progress;
        final boolean isRemove;
        final int minRetryCount;
        volatile boolean isCanceled;
        volatile long contentLength;
        volatile Exception finalException;

        Task(DownloadRequest request, Downloader downloader, DownloadProgress progress, boolean isRemove, int minRetryCount) {
            super("ExoPlayer:DownloadTask:" + request.id);
            this.request = request;
            this.downloader = downloader;
            this.progress = new DownloadProgress(progress.bytesDownloaded, progress.percentDownloaded);
            this.isRemove = isRemove;
            this.minRetryCount = minRetryCount;
            this.contentLength = -1;
        }

        void cancel() {
            if (!isCanceled) {
                isCanceled = true;
                downloader.cancel();
                interrupt();
            }
        }

        @Override
        public void run() {
            try {
                if (isRemove) {
                    downloader.remove();
                } else {
                    int errorCount = 0;
                    long errorPosition = -1;
                    while (!isCanceled) {
                        try {
                            downloader.download(this);
                            break;
                        } catch (IOException e) {
                            if (!isCanceled) {
                                long bytes = progress.bytesDownloaded;
                                if (bytes != errorPosition) {
                                    errorPosition = bytes;
                                    errorCount = 0;
                                }
                                if (++errorCount > minRetryCount) {
                                    throw e;
                                }
                                Thread.sleep(Math.min((errorCount - 1) * 1000L, 5000L));
                            }
                        }
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                finalException = e;
            }
            internalHandler.obtainMessage(MSG_TASK_STOPPED, this).sendToTarget();
        }

        @Override
        public void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded) {
            progress.bytesDownloaded = bytesDownloaded;
            progress.percentDownloaded = percentDownloaded;
            if (contentLength != this.contentLength) {
                this.contentLength = contentLength;
                internalHandler.obtainMessage(MSG_CONTENT_LENGTH_CHANGED, this).sendToTarget();
            }
        }
    }
}
