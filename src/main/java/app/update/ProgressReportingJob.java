/*
 * Coroutine body that runs for each DownloadProgress report of an UpdateDownloadService download.
 * Each report becomes a DownloadingUpdate that is published right away through
 * UpdateManager.publishState. The service's notification is refreshed at most once a second,
 * unless the progress is in its verifying phase.
 */
package app.update;

import android.os.SystemClock;

import com.talbefen.tv.core.update.UpdateDownloadService;

import base.ResultKt;
import base.Unit;
import continuations.SuspendLambda;
import coroutines.Continuation;
import functions.Action;

public final class ProgressReportingJob extends SuspendLambda implements Action {
    public final UpdateInfo info;
    public final UpdateDownloadService service;
    public Object value;

    public ProgressReportingJob(UpdateInfo updateInfo, UpdateDownloadService updateDownloadService, Continuation continuation) {
        super(2, continuation);
        this.info = updateInfo;
        this.service = updateDownloadService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh job that carries the reported progress in value, so the
        // progress is read from the job and not from invokeSuspend's argument.
        ProgressReportingJob progressReportingJob = new ProgressReportingJob(this.info, this.service, continuation);
        progressReportingJob.value = obj;
        return progressReportingJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to DownloadProgress and runs the new job immediately with a
        // Unit result.
        return ((ProgressReportingJob) create((DownloadProgress) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadProgress progress = (DownloadProgress) this.value;
        DownloadingUpdate downloadingUpdate = new DownloadingUpdate(this.info, progress);
        UpdateManager updateManager = UpdateManager.INSTANCE;
        UpdateManager.publishState(this.service, downloadingUpdate, false);
        // elapsedRealtime is monotonic, so changes to the wall clock cannot stall or burst the
        // throttle.
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        UpdateDownloadService updateDownloadService = this.service;
        // Notification refreshes are limited to one per second, except while verifying.
        if (progress.verifying || jElapsedRealtime - updateDownloadService.lastUpdateMillis >= 1000) {
            // For example, with the last refresh at 10,000 ms, a report at 10,400 ms only
            // publishes state, while one at 11,000 ms also redraws the notification and moves the
            // mark to 11,000.
            updateDownloadService.lastUpdateMillis = jElapsedRealtime;
            updateDownloadService.showNotification(downloadingUpdate);
        }
        return Unit.INSTANCE;
    }
}
