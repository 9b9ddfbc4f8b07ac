/*
 * Runs as the body of a DisposableEffect for the player: it stores on the main activity, as
 * pipExitCallback, a ReleasePlayerAction built with the nine-argument constructor from the store,
 * item, size and player states. It returns a B.s built from 6 and the activity as the effect's
 * result.
 */
package app.player.ui2;

import com.talbefen.tv.MainActivity;

import app.model.CatalogItem;
import app.store.ContinueWatchingStore;

public final class PlayerDisposableEffect implements A4.c_2 {
    public final MainActivity activity;
    public final ContinueWatchingStore viewModel;
    public final CatalogItem channel;
    public final Integer width;
    public final Integer height;
    public final N.b0_2 playerState;
    public final N.g0_2 positionState;
    public final N.g0_2 durationState;
    public final N.b0_2 webViewState;
    public final N.b0_2 exoPlayerState;

    public PlayerDisposableEffect(MainActivity mainActivity, ContinueWatchingStore continueWatchingStore, CatalogItem catalogItem, Integer num, Integer num2, N.b0_2 mutableState, N.g0_2 errorState, N.g0_2 errorState2, N.b0_2 mutableState2, N.b0_2 mutableState3) {
        this.activity = mainActivity;
        this.viewModel = continueWatchingStore;
        this.channel = catalogItem;
        this.width = num;
        this.height = num2;
        this.playerState = mutableState;
        this.positionState = errorState;
        this.durationState = errorState2;
        this.webViewState = mutableState2;
        this.exoPlayerState = mutableState3;
    }

    @Override
    public final Object b(Object obj) {
        B4.k_2.f((N.H) obj, "$this$DisposableEffect");
        MainActivity mainActivity = this.activity;
        // With a null activity nothing is stored, but the result is still built with that null.
        if (mainActivity != null) {
            // The value held in exoPlayerState becomes the action ReleasePlayerAction runs at the
            // end of its call.
            mainActivity.pipExitCallback = new ReleasePlayerAction(this.viewModel, this.channel, this.width, this.height, this.playerState, this.positionState, this.durationState, this.webViewState, this.exoPlayerState);
        }
        return new B.s(6, mainActivity);
    }
}
