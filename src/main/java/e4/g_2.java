package e4;

import app.remote.WebPlayer;
import com.talbefen.tv.MainActivity;

/**
 * Side effect of the player screen, run after every composition: tells MainActivity whether
 * picture-in-picture may be offered now. It may while a native player exists, or while a web
 * embed is attached and not reloading, and no error is shown.
 */
public final class g_2 implements A4.a<Object> {
    public final MainActivity mainActivity;
    public final N.b0_2 playbackState;
    public final N.b0_2 webReloadState;
    public final N.b0_2 playerAttachedState;
    public final N.b0_2 playerState;
    public final N.b0_2 errorState;

    public g_2(MainActivity mainActivity, N.b0_2 playbackState, N.b0_2 webReloadState, N.b0_2 playerAttachedState,
            N.b0_2 playerState, N.b0_2 errorState) {
        this.mainActivity = mainActivity;
        this.playbackState = playbackState;
        this.webReloadState = webReloadState;
        this.playerAttachedState = playerAttachedState;
        this.playerState = playerState;
        this.errorState = errorState;
    }

    @Override
    public Object a() {
        if (mainActivity != null) {
            boolean webReady = playbackState.getValue() instanceof WebPlayer
                    && Boolean.TRUE.equals(playerAttachedState.getValue())
                    && !Boolean.TRUE.equals(webReloadState.getValue());
            boolean playing = playerState.getValue() != null || webReady;
            mainActivity.updatePictureInPictureParams(playing && errorState.getValue() == null);
        }
        return o4.r_2.a;
    }
}
