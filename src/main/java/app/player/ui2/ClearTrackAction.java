/*
 * Clears a track choice on an ExoPlayer and then sets the given state to null. Variant 0 passes
 * null to the audio selection helper, and any other variant passes null to the video selection
 * helper.
 */
package app.player.ui2;

import androidx.media3.exoplayer.ExoPlayer;

import app.ui.player.PlayerUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearTrackAction implements Function0 {
    public final int $variant;
    public final ExoPlayer $player;
    public final N.b0_2 $trackState;

    public ClearTrackAction(ExoPlayer exoPlayer, N.b0_2 trackState, int variant) {
        $variant = variant;
        $player = exoPlayer;
        $trackState = trackState;
    }

    @Override
    public final Object invoke() {
        // Both branches set trackState to null after the helper runs, so the stored selection is
        // reset whichever helper was used.
        switch (this.$variant) {
            case 0:
                PlayerUiUtils.applyAudioTrackSelection($player, null);
                $trackState.setValue(null);
                return Unit.INSTANCE;
            default:
                PlayerUiUtils.applyVideoTrackSelection($player, null);
                $trackState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
