/*
 * Sets a new playback speed on the player, records it in a float state and clears the pending
 * speed. a() forwards to invoke, so both entry points do the same work.
 */
package app.player.ui2;

import androidx.media3.exoplayer.ExoPlayer;
import o4.Unit;

public final class ResetTrackAction implements A4.a {
    public final ExoPlayer player;
    public final float speed;
    public final N.e0_2 speedState$delegate;
    public final N.MutableState $pendingSpeed$delegate;

    public ResetTrackAction(ExoPlayer player, float f4, N.e0_2 speedState, N.MutableState pendingSpeed) {
        this.player = player;
        this.speed = f4;
        this.speedState$delegate = speedState;
        this.$pendingSpeed$delegate = pendingSpeed;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    public final Object invoke() {
        F1.ExoPlayerImpl playerImpl = (F1.ExoPlayerImpl) this.player;
        playerImpl.k0();
        // The current parameters are read after k0(), so the pitch kept is the one in effect now.
        // For example, a speed of 1.5 with a current pitch of 1.0 gives parameters (1.5, 1.0).
        w1.PlaybackParameters current = playerImpl.g0.o;
        Object defaults = w1.PlaybackParameters.d;
        float pitch = current.b;
        float speed = this.speed;
        // Applies the new speed while keeping the current pitch
        playerImpl.c0(new w1.PlaybackParameters(speed, pitch));
        this.speedState$delegate.k(speed);
        this.$pendingSpeed$delegate.setValue(null);
        return Unit.INSTANCE;
    }
}
