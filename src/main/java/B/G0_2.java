package B;

import android.app.Activity;

import androidx.media3.common.Player;

import com.talbefen.tv.MainActivity;

/**
 * Dispose results of the player's DisposableEffects (one R8 lambda group).
 * Kind 4 (PlayerEffectLambda): the listener the effect added to the player is removed.
 * (activity, state) (MainActivityEffect's other kind): the key handler installed for that state
 * is taken off the activity, if it is still the one there.
 */
public final class G0_2 implements N.G {
    public final int kind;
    public final Object first;
    public final Object second;

    public G0_2(int kind, Player player, Player.Listener listener) {
        this.kind = kind;
        this.first = player;
        this.second = listener;
    }

    public G0_2(Activity activity, N.b0_2 state) {
        this.kind = -1;
        this.first = activity;
        this.second = state;
    }

    @Override
    public void a() {
        switch (kind) {
            case 4:
                ((Player) first).removeListener((Player.Listener) second);
                return;
            case -1:
                if (first instanceof MainActivity) {
                    MainActivity activity = (MainActivity) first;
                    if (activity.keyEventHandler instanceof app.account.screens.StateUpdateHandler
                            && ((app.account.screens.StateUpdateHandler) activity.keyEventHandler).state == second) {
                        activity.keyEventHandler = null;
                    }
                }
                return;
            default:
                throw new IllegalStateException("B.G0_2 kind " + kind);
        }
    }
}
