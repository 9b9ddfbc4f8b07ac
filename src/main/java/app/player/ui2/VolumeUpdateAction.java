/*
 * After k0() on the F1.D_2 player, applies the level z1.x_2.h gives for volume over 0 to 1, and
 * then empties volumeState.
 */
package app.player.ui2;

import androidx.media3.exoplayer.ExoPlayer;

public final class VolumeUpdateAction implements A4.a {
    public final ExoPlayer player;
    public final float volume;
    public final N.b0_2 volumeState;

    public VolumeUpdateAction(ExoPlayer exoPlayer, float f, N.b0_2 mutableState) {
        this.player = exoPlayer;
        this.volume = f;
        this.volumeState = mutableState;
    }

    @Override
    public final Object a() {
        F1.D_2 playerImpl = (F1.D_2) this.player;
        playerImpl.k0();
        float clamped = z1.x_2.h(this.volume, 0.0f, 1.0f);
        // The volume is only applied and reported when it changes
        if (playerImpl.Y != clamped) {
            playerImpl.Y = clamped;
            // The applied value is B.e times the new level, e.g. 0.5 and 0.8 give 0.4, while Y
            // keeps the bare level for the next comparison.
            playerImpl.Y(1, 2, playerImpl.B.e * clamped);
            F1.x_2 volumeEvent = new F1.x_2(clamped);
            playerImpl.l.e(22, volumeEvent);
        }
        // volumeState is emptied on every call, even when the level matched and nothing was
        // applied.
        this.volumeState.setValue(null);
        return o4.r_2.a;
    }
}
