/*
 * Listener attached to a native player. It copies the player's playing, ready and ended changes
 * into shared state and reports errors as a message for the user. On the ended state it passes the
 * store, item, overrides and progress states with the player to syncPlayerProgress, then updates
 * the five states given to notifySelection. On the ready state it clears the offline flag and
 * publishes the duration. Errors are acted on only while the shared player reference still points
 * at this listener's player.
 */
package app.player.ui2;

import android.util.Log;

import media.PlayerEventListener;
import media.PlayerError;
import exo.PlayerImpl;
import runtime.MutableState;
import runtime.ErrorState;
import app.store.ContinueWatchingStore;
import app.model.CatalogItem;
import internal.Intrinsics;
import app.player.ui.PlayerUtils;
import app.home2.ComposeHelpers;
import lang.MenuItemKt;

/**
 * Synchronizes native ExoPlayer callbacks with Compose state and continue-watching persistence.
 */
public final class PlayerStateListener implements PlayerEventListener {
    public final PlayerImpl player;
    /**
     * Compared by identity in onPlayerError, so errors from a player that has since been replaced
     * are ignored.
     */
    public final MutableState playerRef;
    public final MutableState errorMessage;
    public final MutableState playingState;
    public final ContinueWatchingStore nativeStore;
    public final CatalogItem resources;
    public final Integer widthOverride;
    public final Integer heightOverride;
    public final MutableState readyState;
    public final ErrorState positionFlow;
    public final ErrorState durationFlow;
    public final MutableState bufferingState;
    public final MutableState errorState;
    public final MutableState retryState;
    public final MutableState finishedState;
    public final MutableState stoppedState;
    public final MutableState offlineFlag;

    public PlayerStateListener(PlayerImpl player, MutableState playerRef, MutableState errorMessage, MutableState playingState, ContinueWatchingStore nativeStore, CatalogItem resources, Integer widthOverride, Integer heightOverride, MutableState readyState, ErrorState positionFlow, ErrorState durationFlow, MutableState bufferingState, MutableState errorState, MutableState retryState, MutableState finishedState, MutableState stoppedState, MutableState offlineFlag) {
        this.player = player;
        this.playerRef = playerRef;
        this.errorMessage = errorMessage;
        this.playingState = playingState;
        this.nativeStore = nativeStore;
        this.resources = resources;
        this.widthOverride = widthOverride;
        this.heightOverride = heightOverride;
        this.readyState = readyState;
        this.positionFlow = positionFlow;
        this.durationFlow = durationFlow;
        this.bufferingState = bufferingState;
        this.errorState = errorState;
        this.retryState = retryState;
        this.finishedState = finishedState;
        this.stoppedState = stoppedState;
        this.offlineFlag = offlineFlag;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        PlayerUtils.setFlagState(playingState, isPlaying);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        PlayerImpl player = this.player;
        // 4: playback ended
        if (playbackState == 4) {
            // Runs before notifySelection, so the sync reads the player's position before the five
            // states below change.
            PlayerUtils.syncPlayerProgress(nativeStore, resources, widthOverride, heightOverride, readyState, positionFlow, durationFlow, player);
            PlayerUtils.notifySelection(bufferingState, errorState, retryState, finishedState, stoppedState);
        }
        // 3: ready to play
        if (playbackState == 3) {
            PlayerUtils.setBoolState(offlineFlag, false);
            // A negative duration is clamped to zero before it is published; states other than 3
            // and 4 change nothing here.
            PlayerUtils.setPlaybackDuration(durationFlow, ComposeHelpers.clampToNonNegative(player.getDuration()));
        }
    }

    @Override
    public final void onPlayerError(PlayerError playerError) {
        // A null error throws here, before any state is read.
        Intrinsics.checkNotNullParameter(playerError, "err");
        if (playerRef.getValue() != this.player) {
            return;
        }
        try {
            // Logging failures are caught and wrapped, so the message below is still set.
            Log.w("NativePlayer", "Offline ExoPlayer failure: " + playerError.errorCode);
        } catch (Throwable th) {
            MenuItemKt.createFailure(th);
        }
        // Overwrites any earlier message; the error code goes only to the log and never to the
        // user.
        this.errorMessage.setValue("Unable to play offline file.");
    }
}
