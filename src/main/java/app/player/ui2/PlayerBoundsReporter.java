/*
 * Takes layout coordinates of the player area and records the o(0L) result and the packed size
 * into ControlsVisibilityState. When isInPip is false and an activity is present, it then passes
 * the area's bounds to the activity as the source rect hint. Before the hint is set, the current
 * LoadState and the loaded, playing and player holders are read for the matching source type.
 */
package app.player.ui2;

import android.graphics.Rect;

import androidx.media3.exoplayer.ExoPlayer;

import app.remote.LoadState;
import app.remote.LocalOfflinePlayer;
import app.remote.WebPlayer;

import com.talbefen.tv.MainActivity;

public final class PlayerBoundsReporter implements A4.c_2 {
    public final ControlsVisibilityState controlsState;
    public final boolean isInPip;
    public final MainActivity activity;
    public final N.b0_2 sourceState;
    public final N.b0_2 isLoadedState;
    public final N.b0_2 isPlayingState;
    public final N.b0_2 exoPlayerState;
    public final N.b0_2 urlState;

    public PlayerBoundsReporter(ControlsVisibilityState controlsState, boolean isInPip, MainActivity activity, N.b0_2 sourceState, N.b0_2 isLoadedState, N.b0_2 isPlayingState, N.b0_2 exoPlayerState, N.b0_2 urlState) {
        this.controlsState = controlsState;
        this.isInPip = isInPip;
        this.activity = activity;
        this.sourceState = sourceState;
        this.isLoadedState = isLoadedState;
        this.isPlayingState = isPlayingState;
        this.exoPlayerState = exoPlayerState;
        this.urlState = urlState;
    }

    @Override
    public final Object b(Object obj) {
        w0.r_2 coordinates = (w0.r_2) obj;
        B4.k_2.f(coordinates, "coordinates");
        ControlsVisibilityState controlsVisibilityState = this.controlsState;
        controlsVisibilityState.lastEventTime = coordinates.o(0L);
        // D() packs width in the high 32 bits and height in the low 32 bits; for example,
        // 0x0000078000000438 gives a width of 1920 and a height of 1080.
        int width = (int) (coordinates.D() >> 32);
        int height = (int) (coordinates.D() & 4294967295L);
        controlsVisibilityState.lastTouchPosition = b5.l_2.f(width, height);
        f0.d_2 bounds = w0.W_2.e(coordinates);
        // When isInPip is true or activity is null, only the controls state is updated.
        if (!this.isInPip && this.activity != null) {
            LoadState value = (LoadState) this.sourceState.getValue();
            if (value instanceof WebPlayer) {
                if (((Boolean) this.isLoadedState.getValue()).booleanValue() && ((Boolean) this.isPlayingState.getValue()).booleanValue()) {
                    String url = (String) this.urlState.getValue();
                }
            } else if (value instanceof LocalOfflinePlayer) {
                ExoPlayer exoPlayer = (ExoPlayer) this.exoPlayerState.getValue();
                if (exoPlayer != null && ((I3.d_2) exoPlayer).k()) {
                    String url = (String) this.urlState.getValue();
                }
            }
            // Rect takes left, top, right and bottom, so bounds.a_2, b, c and d map to them in
            // that order; the hint is set for any source type that reaches this point.
            this.activity.setSourceRectHint(new Rect((int) bounds.a_2, (int) bounds.b, (int) bounds.c, (int) bounds.d));
        }
        return o4.r_2.a;
    }
}
