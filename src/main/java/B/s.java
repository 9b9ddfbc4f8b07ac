package B;

import android.view.Window;

import com.talbefen.tv.MainActivity;

/**
 * Dispose results of the player's DisposableEffects (one R8 lambda group, chosen by kind).
 * 6: PlayerDisposableEffect's; the activity's pipExitCallback, set when the effect started, is
 * cleared so a later picture-in-picture exit cannot release a player that has left.
 * 9: PlayerViewEffect's; the window's FLAG_KEEP_SCREEN_ON is cleared. A null activity or window
 * makes disposal do nothing.
 */
public final class s implements N.G {
    public final int kind;
    public final Object target;

    public s(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a() {
        switch (kind) {
            case 6:
                if (target != null) {
                    ((MainActivity) target).pipExitCallback = null;
                }
                return;
            case 9:
                if (target != null) {
                    ((Window) target).clearFlags(128);
                }
                return;
            default:
                throw new IllegalStateException("B.s kind " + kind);
        }
    }
}
