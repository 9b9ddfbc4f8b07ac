/*
 * Teardown action. It first gives any job in $yield the c(null) call, then syncs playback progress
 * with the ExoPlayer currently in $context. If a window exists, it then restores that window's
 * system UI state. The restore step uses one of three app.views helpers, picked by API level, and
 * finally writes false to $scope.
 */
package app.player.ui2;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.media3.exoplayer.ExoPlayer;

import app.model.CatalogItem;
import app.player.ui.PlayerUtils;
import app.store.ContinueWatchingStore;

public final class FullscreenDisposableEffect implements N.G {
    public final Window window;
    public final Integer $insetsControllerCompat;
    public final N.b0_2 $yield;
    public final ContinueWatchingStore $playbackServer;
    public final CatalogItem $isEnded;
    public final Integer $onClose;
    public final Integer $modifier;
    public final N.b0_2 $context;
    public final N.b0_2 $onFullscreen;
    public final N.g0_2 $position$delegate;
    public final N.g0_2 $duration$delegate;
    public final N.b0_2 $scope;

    public FullscreenDisposableEffect(Window window, Integer insetsControllerCompat, N.b0_2 jobState, ContinueWatchingStore playbackServer, CatalogItem isEnded, Integer onClose, Integer modifier, N.b0_2 context, N.b0_2 onFullscreen, N.g0_2 positionDelegate, N.g0_2 durationDelegate, N.b0_2 scope) {
        this.window = window;
        this.$insetsControllerCompat = insetsControllerCompat;
        this.$yield = jobState;
        this.$playbackServer = playbackServer;
        this.$isEnded = isEnded;
        this.$onClose = onClose;
        this.$modifier = modifier;
        this.$context = context;
        this.$onFullscreen = onFullscreen;
        this.$position$delegate = positionDelegate;
        this.$duration$delegate = durationDelegate;
        this.$scope = scope;
    }

    @Override
    public final void a() {
        // A null value in $yield skips this step; otherwise the job gets c(null) before progress
        // is saved.
        K4.f0_2 job = (K4.f0_2) this.$yield.getValue();
        if (job != null) {
            job.c(null);
        }
        // The player is read from $context at call time rather than captured, so whatever player
        // is stored when teardown runs is the one passed to the sync.
        ExoPlayer playerInstance = (ExoPlayer) this.$context.getValue();
        PlayerUtils.syncPlayerProgress(this.$playbackServer, this.$isEnded, this.$onClose, this.$modifier, this.$onFullscreen, this.$position$delegate, this.$duration$delegate, playerInstance);
        Window w = this.window;
        // Every window step sits inside this null check, so with no window neither the UI restore
        // nor the $scope reset happens.
        if (w != null) {
            Integer visibility = this.$insetsControllerCompat;
            // The saved visibility bits are applied again only when $insetsControllerCompat holds
            // a value.
            if (visibility != null) w.getDecorView().setSystemUiVisibility(visibility.intValue());
            android.support.v4.media.session.b_2.O(w, true);
            View decorView = w.getDecorView();
            W1.c_2 helper = new W1.c_2(decorView);
            // API 35 and up uses V_2, 30 to 34 uses U_2, and anything lower uses T_2; for example,
            // SDK 33 picks U_2. Each helper gets the window and a W1.c_2 built on the decor view,
            // then S() is called on it.
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 35 ? new app.views.V_2(w, helper) : sdk >= 30 ? new app.views.U_2(w, helper) : new app.views.T_2(w, helper)).S();
            // Window flag 1024 is cleared and $scope set to false only after the helper has run.
            w.clearFlags(1024);
            this.$scope.setValue(Boolean.FALSE);
        }
    }
}
