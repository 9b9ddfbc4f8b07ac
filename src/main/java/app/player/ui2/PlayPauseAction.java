/*
 * Acts on the held player on each call, with the same logic for every kind: the F1.D_2 result of
 * M() picks between calling m() and n().
 */
package app.player.ui2;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayPauseAction implements app.action.Action0 {
    public final int kind;
    public final ExoPlayer player;

    public PlayPauseAction(ExoPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ExoPlayer exoPlayer = this.player;
                // The player must be an F1.D_2 instance, or the cast throws ClassCastException; a
                // null player throws NullPointerException.
                if (((F1.D_2) exoPlayer).M()) {
                    ((F1.D_2) exoPlayer).m();
                } else {
                    ((F1.D_2) exoPlayer).n();
                }
                return o4.r_2.a;
            default:
                ExoPlayer exoPlayer2 = this.player;
                if (((F1.D_2) exoPlayer2).M()) {
                    ((F1.D_2) exoPlayer2).m();
                } else {
                    ((F1.D_2) exoPlayer2).n();
                }
                return o4.r_2.a;
        }
    }
}
