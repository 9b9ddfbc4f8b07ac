/*
 * Callback with two uses, selected by $$delegateFactory. With 0, it binds a PlayerView to the
 * captured ExoPlayer and sets the view's keep-screen-on flag from the boolean. With any other
 * value, it reads the captured object as an Activity, adds or clears window flag 128 depending on
 * the boolean, and returns a B.s built from 9 and the window.
 */
package app.player.ui2;

import android.app.Activity;
import android.view.Window;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

public final class PlayerViewEffect implements A4.c_2 {
    public final boolean $activity$inlined;
    public final int $$delegateFactory;
    public final Object $player$inlined;

    public PlayerViewEffect(int delegateFactory, Object target, boolean keepScreenOn) {
        this.$$delegateFactory = delegateFactory;
        this.$player$inlined = target;
        this.$activity$inlined = keepScreenOn;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.$$delegateFactory) {
            case 0:
                PlayerView view = (PlayerView) obj;
                B4.k_2.f(view, "view");
                view.setPlayer((ExoPlayer) this.$player$inlined);
                view.setKeepScreenOn(this.$activity$inlined);
                return o4.r_2.a;
            default:
                B4.k_2.f((N.H) obj, "$this$DisposableEffect");
                // The captured object may be null; then w is null, no flag changes, and a B.s is
                // still returned holding a null window.
                Activity activity = (Activity) this.$player$inlined;
                Window w = activity != null ? activity.getWindow() : null;
                // True adds flag 128 and false clears it. Both paths return the same kind of
                // B.s(9, w).
                if (this.$activity$inlined) {
                    if (w != null) {
                        w.addFlags(128);
                        return new B.s(9, w);
                    }
                } else if (w != null) {
                    w.clearFlags(128);
                }
                return new B.s(9, w);
        }
    }

}
