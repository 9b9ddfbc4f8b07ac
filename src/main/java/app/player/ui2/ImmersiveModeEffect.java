/*
 * Builds the body of a disposable effect that switches the player window to full screen. It reads
 * the decor view's system UI visibility before anything is changed. It then calls G and R on a
 * controller picked by SDK level, adds a window flag and sets fullscreenState to true. Finally it
 * returns a FullscreenDisposableEffect that holds the window, the saved visibility, and all
 * captured playback, episode, season and dialog states, leaving disposal work to that object.
 */
package app.player.ui2;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import app.model.CatalogItem;
import app.store.ContinueWatchingStore;

import kotlin.jvm.functions.Function1;

public final class ImmersiveModeEffect implements A4.c_2 {
    public final Activity $activity;
    public final N.b0_2 $fullscreenState;
    public final N.b0_2 $systemBarState;
    public final ContinueWatchingStore $playbackState;
    public final CatalogItem $season;
    public final Integer $seasonNumber;
    public final Integer $episodeNumber;
    public final N.b0_2 $selectedEpisode;
    public final N.b0_2 $selectedSeason;
    public final N.g0_2 $subtitleState;
    public final N.g0_2 $trackListState;

    public ImmersiveModeEffect(Activity activity, N.b0_2 fullscreenState, N.b0_2 systemBarState,
            ContinueWatchingStore playbackState, CatalogItem season, Integer seasonNumber, Integer episodeNumber,
            N.b0_2 selectedEpisode, N.b0_2 selectedSeason, N.g0_2 subtitleState, N.g0_2 trackListState) {
        $activity = activity;
        $fullscreenState = fullscreenState;
        $systemBarState = systemBarState;
        $playbackState = playbackState;
        $season = season;
        $seasonNumber = seasonNumber;
        $episodeNumber = episodeNumber;
        $selectedEpisode = selectedEpisode;
        $selectedSeason = selectedSeason;
        $subtitleState = subtitleState;
        $trackListState = trackListState;
    }

    @Override
    public final Object invoke(Object obj) {
        N.H $this$DisposableEffect = (N.H) obj;
        B4.k_2.f($this$DisposableEffect, "$this$DisposableEffect");
        // A null activity, a null window, or a window with no decor view leaves originalVisibility
        // null.
        Window activityWindow = $activity != null ? $activity.getWindow() : null;
        Integer originalVisibility = null;
        if (activityWindow != null && activityWindow.getDecorView() != null) {
            originalVisibility = activityWindow.getDecorView().getSystemUiVisibility();
        }
        // Without a window nothing is changed and fullscreenState is not set. A
        // FullscreenDisposableEffect is still returned, with a null window.
        if (activityWindow != null) {
            android.support.v4.media.session.b_2.O(activityWindow, false);
            W1.c_2 insetsCompat = new W1.c_2(activityWindow.getDecorView());
            // SDK 35 and above gets app.views.V_2, SDK 30 to 34 gets U_2, and anything older gets
            // T_2. All three wrap the same window and W1.c_2.
            b5.l_2 controller = Build.VERSION.SDK_INT >= 35 ? new app.views.V_2(activityWindow, insetsCompat) :
                         Build.VERSION.SDK_INT >= 30 ? new app.views.U_2(activityWindow, insetsCompat) :
                         new app.views.T_2(activityWindow, insetsCompat);
            controller.G();
            controller.R();
            activityWindow.addFlags(1024);
            // fullscreenState becomes true only after the controller calls and the flag, and the
            // same state object is passed on to FullscreenDisposableEffect.
            $fullscreenState.setValue(Boolean.TRUE);
        }
        N.b0_2 systemBarsBeforeFullscreen = $systemBarState;
        ContinueWatchingStore cWStore = $playbackState;
        Window window = activityWindow;
        CatalogItem media = $season;
        Integer seasonIdx = $seasonNumber;
        Integer episodeIdx = $episodeNumber;
        N.b0_2 selectedEpisode = $selectedEpisode;
        N.b0_2 selectedSeason = $selectedSeason;
        N.g0_2 subtitleDialog = $subtitleState;
        N.g0_2 trackDialog = $trackListState;
        return new FullscreenDisposableEffect(
                window, originalVisibility, systemBarsBeforeFullscreen, cWStore,
                media, seasonIdx, episodeIdx, selectedEpisode, selectedSeason,
                subtitleDialog, trackDialog, $fullscreenState);
    }
}
