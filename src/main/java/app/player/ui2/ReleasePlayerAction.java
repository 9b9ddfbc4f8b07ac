/*
 * Copies the player's position and duration into their states, saves them with the item and size
 * to ContinueWatchingStore, and then runs a follow-up action. Which constructor ran fixes phase,
 * and phase picks one of two variants. In phase 0, a call made while the controls are visible only
 * hides them, so a later call saves and continues. Phase 1 always saves, then calls m() on the
 * player and blanks the WebView before running the action held in a state.
 */
package app.player.ui2;

import android.webkit.WebView;

import androidx.media3.exoplayer.ExoPlayer;

import app.model.CatalogItem;
import app.store.ContinueWatchingStore;
import app.player.ui.PlayerUtils;

public final class ReleasePlayerAction implements A4.a {
    public final int phase;
    public final ContinueWatchingStore viewModel;
    public final CatalogItem channel;
    public final Integer width;
    public final Integer height;
    public final N.b0_2 playerState;
    public final N.g0_2 positionState;
    public final N.g0_2 durationState;
    public final Object webViewState;
    public final Object onDone;

    /**
     * Phase-0 constructor: the controls state goes into webViewState and the plain action into
     * onDone, the two Object fields whose meaning depends on phase.
     */
    public ReleasePlayerAction(ControlsVisibilityState controlsVisibilityState, ContinueWatchingStore continueWatchingStore, CatalogItem catalogItem, Integer num, Integer num2, A4.a action0, N.b0_2 mutableState, N.g0_2 errorState, N.g0_2 errorState2) {
        this.phase = 0;
        this.webViewState = controlsVisibilityState;
        this.viewModel = continueWatchingStore;
        this.channel = catalogItem;
        this.width = num;
        this.height = num2;
        this.onDone = action0;
        this.playerState = mutableState;
        this.positionState = errorState;
        this.durationState = errorState2;
    }

    /**
     * Phase-1 constructor: webViewState gets a state read as holding a WebView, and onDone a state
     * whose value is run as an A4.a at the end.
     */
    public ReleasePlayerAction(ContinueWatchingStore continueWatchingStore, CatalogItem catalogItem, Integer num, Integer num2, N.b0_2 mutableState, N.g0_2 errorState, N.g0_2 errorState2, N.b0_2 mutableState2, N.b0_2 mutableState3) {
        this.phase = 1;
        this.viewModel = continueWatchingStore;
        this.channel = catalogItem;
        this.width = num;
        this.height = num2;
        this.playerState = mutableState;
        this.positionState = errorState;
        this.durationState = errorState2;
        this.webViewState = mutableState2;
        this.onDone = mutableState3;
    }

    @Override
    public final Object a() {
        Object obj = this.onDone;
        N.b0_2 mutableState = this.playerState;
        N.g0_2 errorState = this.positionState;
        N.g0_2 errorState2 = this.durationState;
        int i = this.phase;
        ContinueWatchingStore continueWatchingStore = this.viewModel;
        Integer num = this.width;
        CatalogItem catalogItem = this.channel;
        Integer num2 = this.height;
        switch (i) {
            case 0:
                ControlsVisibilityState controlsVisibilityState = (ControlsVisibilityState) this.webViewState;
                if (controlsVisibilityState.isControlsVisible()) {
                    controlsVisibilityState.setControlsVisible(false);
                } else {
                    ExoPlayer exoPlayer = (ExoPlayer) mutableState.getValue();
                    if (exoPlayer != null) {
                        F1.D_2 playerImpl = (F1.D_2) exoPlayer;
                        // The states are updated only when a player exists; otherwise they keep
                        // their earlier values, which are still saved.
                        PlayerUtils.setPlaybackPosition(errorState, playerImpl.G());
                        PlayerUtils.setPlaybackDuration(errorState2, x3.b_2.y(playerImpl.L()));
                    }
                    // Saving reads the states after the copy, so with a player present the store
                    // gets the values just taken from it.
                    continueWatchingStore.saveItem(catalogItem, num, num2, errorState.j(), errorState2.j());
                    ((A4.a) obj).a();
                }
                return o4.r_2.a;
            // Any phase other than 0 takes this branch, and it saves even when no player is
            // present.
            default:
                N.V0 readOnlyState = mutableState;
                ExoPlayer exoPlayer2 = (ExoPlayer) readOnlyState.getValue();
                if (exoPlayer2 != null) {
                    F1.D_2 playerImpl = (F1.D_2) exoPlayer2;
                    PlayerUtils.setPlaybackPosition(errorState, playerImpl.G());
                    PlayerUtils.setPlaybackDuration(errorState2, x3.b_2.y(playerImpl.L()));
                }
                continueWatchingStore.saveItem(catalogItem, num, num2, errorState.j(), errorState2.j());
                // The player is read from its state again after the save, and m() is called on it
                // only if present.
                ExoPlayer exoPlayer3 = (ExoPlayer) readOnlyState.getValue();
                if (exoPlayer3 != null) {
                    ((I3.d_2) exoPlayer3).m();
                }
                N.b0_2 mutableState2 = (N.b0_2) this.webViewState;
                WebView webView = (WebView) mutableState2.getValue();
                if (webView != null) {
                    // The state is emptied before loading stops, so later readers see no WebView;
                    // the view then loads about:blank.
                    mutableState2.setValue(null);
                    webView.stopLoading();
                    webView.loadUrl("about:blank");
                }
                ((A4.a) ((N.b0_2) obj).getValue()).a();
                return o4.r_2.a;
        }
    }
}
