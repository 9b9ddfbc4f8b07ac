/*
 * Downloads an app update in a foreground service and keeps its notification in step with
 * UpdateManager's state. onStartCommand either handles a cancel action, cancelling the cached
 * network call and launching UpdateCleanupJob, or reads the current payload and launches a single
 * UpdateDownloadJob in scope. onTimeout and onDestroy publish an InterruptedState when there is
 * something to interrupt, then cancel the job or scope and the network call. buildNotification
 * maps each UpdateState to text, progress, flags and an optional cancel action, and
 * showNotification posts it under the foreground id.
 */
package com.talbefen.tv.core.update;

import internal.Intrinsics;

import coroutines.Delays;
import coroutines.Job;
import coroutines.JobHandle;

import flow.ValueFlow;

import scheduling.Dispatchers;
import scheduling.GuardedCallContinuation;

import app.update.UpdateCleanupJob;
import app.update.UpdateDownloadJob;
import app.update.UpdateInfo;
import app.update.UpdateInstaller;
import app.update.UpdateManager;
import app.update.UpdateState;
import app.update.DownloadedUpdate;
import app.update.DownloadingUpdate;
import app.update.InterruptedState;

import okhttp3.Call;

import app.notification.NotificationAction;
import app.notification.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.talbefen.tv.MainActivity;

import context.CoroutineScopeKt;

import app.home2.AppHelpers;

public final class UpdateDownloadService extends Service {
    /**
     * Coroutine scope for the download and cleanup jobs, built from Delays.supervisorJob and the
     * main dispatcher's immediate variant; onDestroy cancels it.
     */
    public final GuardedCallContinuation scope = Delays.createScope(
            CoroutineScopeKt.plus(
                    Delays.supervisorJob(),
                    Dispatchers.main.immediate
            )
    );

    public long lastUpdateMillis;
    /**
     * Set when a cancel intent arrives and never cleared in this class.
     */
    public boolean cancelRequested;
    /**
     * Handle of the last launched download; onStartCommand checks it to avoid starting a second
     * one, and onTimeout cancels it.
     */
    public JobHandle downloadJob;

    @Override
    public final void onCreate() {
        super.onCreate();

        // Created on every onCreate; buildNotification and TalbeFenDownloadService post under this
        // id.
        NotificationChannel channel =
                new NotificationChannel(
                        "talbefen_updates",
                        "TalbeFen updates",
                        2
                );

        getSystemService(NotificationManager.class)
                .createNotificationChannel(
                        channel
                );
    }

    @Override
    public final int onStartCommand(
            Intent intent,
            int flags,
            int startId
    ) {
        // A null intent yields a null action and so takes the normal start path.
        if (Intrinsics.areEqual(
                intent != null ? intent.getAction() : null,
                "com.talbefen.tv.update.CANCEL"
        )) {
            cancelRequested = true;

            // The cached call, if any, is cancelled at once, before the cleanup job is launched.
            Call call =
                    (Call) UpdateInstaller.clientHolder.cachedResult;

            if (call != null) {
                call.cancel();
            }

            Delays.launch(
                    scope,
                    null,
                    null,
                    new UpdateCleanupJob(
                            this,
                            null
                    ),
                    3
            );
            return 2;
        }

        // The payload comes from UpdateManager's current state, not from the intent; without one
        // there is nothing to download and the service stops itself.
        UpdateInfo payload =
                AppHelpers.getPayload(
                        (UpdateState)
                                ((ValueFlow) UpdateManager.stateFlow.source).getValue()
                );

        if (payload == null) {
            stopSelf();
            return 2;
        }

        UpdateState downloadingState =
                new DownloadingUpdate(
                        payload
                );

        // The service enters the foreground before the duplicate check. Every start command, even
        // one arriving mid-download, therefore resets the notification to a fresh
        // DownloadingUpdate for the payload.
        startForeground(
                7100,
                buildNotification(
                        downloadingState
                )
        );

        Job currentJob = downloadJob;

        // An active job means a download is already underway, so no second job is launched.
        if (currentJob != null && currentJob.isActive()) {
            return 2;
        }

        downloadJob = Delays.launch(
                scope,
                null,
                null,
                new UpdateDownloadJob(
                        payload,
                        this,
                        null
                ),
                3
        );

        return 2;
    }

    @Override
    public final IBinder onBind(
            Intent intent
    ) {
        return null;
    }

    @Override
    public final void onTimeout(
            int startId,
            int fgsType
    ) {
        UpdateManager manager =
                UpdateManager.INSTANCE;

        Object state =
                ((ValueFlow) UpdateManager.stateFlow.source)
                        .getValue();

        UpdateInfo payload =
                AppHelpers.getPayload(
                        (UpdateState) state
                );

        // An interrupted state is published only when the current state carries a payload.
        if (payload != null) {
            UpdateManager.publishState(
                    this,
                    new InterruptedState(
                            payload,
                            "Android stopped the background download. Open TalbeFen and retry."
                    ),
                    true
            );
        }

        Job currentJob =
                downloadJob;

        if (currentJob != null) {
            // Both the running job and the cached network call are cancelled.
            currentJob.cancel(
                    null
            );
        }

        Call call =
                (Call) UpdateInstaller.clientHolder.cachedResult;

        if (call != null) {
            call.cancel();
        }

        stopForeground(
                2
        );

        // The state is read again after publishing, and its notification goes out under id 7100,
        // the id startForeground uses.
        showNotification(
                (UpdateState)
                        ((ValueFlow) UpdateManager.stateFlow.source)
                                .getValue()
        );

        stopSelf();
    }

    @Override
    public final void onDestroy() {
        UpdateManager manager =
                UpdateManager.INSTANCE;

        Object state =
                ((ValueFlow) UpdateManager.stateFlow.source)
                        .getValue();

        // Only a download still in progress is marked interrupted; any other state is left as it
        // is.
        if (state
                instanceof DownloadingUpdate downloadingUpdate) {
            UpdateManager.publishState(
                    this,
                    new InterruptedState(
                            downloadingUpdate.info,
                            "Download interrupted. Please retry."
                    ),
                    true
            );
        }

        // Cancels the scope, and with it the jobs launched there.
        Delays.cancel(
                scope,
                null
        );

        Call call =
                (Call) UpdateInstaller.clientHolder.cachedResult;

        if (call != null) {
            call.cancel();
        }

        super.onDestroy();
    }

    public final void showNotification(
            UpdateState state
    ) {
        // A SecurityException from posting is dropped, so callers carry on.
        try {
            getSystemService(NotificationManager.class)
                    .notify(
                            7100,
                            buildNotification(
                                    state
                            )
                    );
        } catch (SecurityException ignored) {
        }
    }

    public final Notification buildNotification(
            UpdateState state
    ) {
        // Tapping the notification opens MainActivity with the talbefen_update extra set to true.
        Intent contentIntent =
                new Intent(
                        this,
                        MainActivity.class
                ).putExtra(
                        "talbefen_update",
                        true
                );

        // Request code 7101 keeps this PendingIntent apart from the cancel one, which uses 7102.
        PendingIntent contentPendingIntent =
                PendingIntent.getActivity(
                        this,
                        7101,
                        contentIntent,
                        201326592
                );

        NotificationBuilder builder =
                new NotificationBuilder(
                        this,
                        "talbefen_updates"
                );

        builder.notification.icon =
                android.R.drawable.stat_sys_download;

        builder.contentTitle =
                NotificationBuilder.limitText(
                        "TalbeFen Update"
                );

        builder.contentIntent =
                contentPendingIntent;

        builder.addFlags(
                8
        );

        if (state
                instanceof DownloadingUpdate downloadingUpdate) {
            Number fraction =
                    downloadingUpdate
                            .progress
                            .fraction();

            // Worked example: a fraction of 0.425 gives 42.5, which the cast truncates to 42. That
            // shows as "Downloading update — 42%" with the bar at 42 of 100. A null fraction
            // leaves progress null.
            Integer progress =
                    fraction != null
                            ? (int)
                            (
                                    fraction.floatValue()
                                            * 100
                            )
                            : null;

            boolean verifying =
                    downloadingUpdate
                            .progress
                            .verifying;

            // Verifying takes precedence over any percentage, and a missing percentage gives the
            // plain downloading text.
            String text =
                    verifying
                            ? "Verifying update…"
                            : progress != null
                            ? "Downloading update — "
                            + progress
                            + "%"
                            : "Downloading update…";

            builder.contentText =
                    NotificationBuilder.limitText(
                            text
                    );

            builder.addFlags(
                    2
            );

            int current =
                    progress != null
                            ? progress
                            : 0;

            // The bar is indeterminate while verifying or when no fraction is known; its position
            // is 0 only when no fraction is known.
            boolean indeterminate =
                    verifying
                            || progress == null;

            builder.progressMax = 100;
            builder.progress = current;
            builder.progressIndeterminate = indeterminate;

            // The cancel action sends the CANCEL action back to this service's onStartCommand.
            PendingIntent cancelPendingIntent =
                    PendingIntent.getService(
                            this,
                            7102,
                            new Intent(
                                    this,
                                    UpdateDownloadService.class
                            ).setAction(
                                    "com.talbefen.tv.update.CANCEL"
                            ),
                            201326592
                    );

            builder.actions.add(
                    new NotificationAction(
                            cancelPendingIntent
                    )
            );
        }
        else if (state
                instanceof DownloadedUpdate) {
            builder.contentTitle =
                    NotificationBuilder.limitText(
                            "TalbeFen update ready"
                    );

            builder.contentText =
                    NotificationBuilder.limitText(
                            "Tap to install"
                    );

            builder.notification.icon =
                    android.R.drawable.stat_sys_download_done;

            builder.addFlags(
                    16
            );
        }
        else if (state
                instanceof InterruptedState) {
            builder.contentText =
                    NotificationBuilder.limitText(
                            "Download paused — tap to retry"
                    );

            builder.addFlags(
                    16
            );
        }
        else {
            builder.contentText =
                    NotificationBuilder.limitText(
                            "Update download failed — tap to retry"
                    );

            builder.addFlags(
                    16
            );
        }

        return builder.build();
    }
}
