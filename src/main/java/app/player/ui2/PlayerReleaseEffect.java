/*
 * Teardown action for one captured F1.D_2 player. It syncs that player's progress, clears the
 * error message state, and then calls V() on the player. Last, it removes the player from the
 * shared $context state, but only if that state still holds this same player.
 */
package app.player.ui2;

import androidx.media3.exoplayer.ExoPlayer;

import app.model.CatalogItem;
import app.player.ui.PlayerUtils;
import app.store.ContinueWatchingStore;

public final class PlayerReleaseEffect implements N.G {
    public final F1.D_2 $this_run;
    public final ContinueWatchingStore $playbackServer;
    public final CatalogItem $isEnded;
    public final Integer $onClose;
    public final Integer $modifier;
    public final N.b0_2 $context;
    public final N.b0_2 $onFullscreen;
    public final N.g0_2 $position$delegate;
    public final N.g0_2 $duration$delegate;
    public final N.b0_2 $errorMessage$delegate;

    public PlayerReleaseEffect(F1.D_2 player, ContinueWatchingStore playbackServer, CatalogItem isEnded, Integer onClose, Integer modifier, N.b0_2 context, N.b0_2 onFullscreen, N.g0_2 positionDelegate, N.g0_2 durationDelegate, N.b0_2 errorMessageDelegate) {
        this.$this_run = player;
        this.$playbackServer = playbackServer;
        this.$isEnded = isEnded;
        this.$onClose = onClose;
        this.$modifier = modifier;
        this.$context = context;
        this.$onFullscreen = onFullscreen;
        this.$position$delegate = positionDelegate;
        this.$duration$delegate = durationDelegate;
        this.$errorMessage$delegate = errorMessageDelegate;
    }

    @Override
    public final void a() {
        F1.D_2 selectedPlayer = this.$this_run;
        // Progress is synced with this player before V() is called on it, so the sync reads the
        // player ahead of that call.
        PlayerUtils.syncPlayerProgress(this.$playbackServer, this.$isEnded, this.$onClose, this.$modifier, this.$onFullscreen, this.$position$delegate, this.$duration$delegate, selectedPlayer);
        this.$errorMessage$delegate.setValue(null);
        selectedPlayer.V();
        ExoPlayer exoPlayer = (ExoPlayer) this.$context.getValue();
        // $context is cleared only when B4.k_2.a reports that the stored player matches this one.
        // If player A has already been replaced by player B, A's teardown leaves B in place.
        if (B4.k_2.a(exoPlayer, selectedPlayer)) this.$context.setValue(null);
    }
}
