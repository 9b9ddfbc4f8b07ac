package B;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import androidx.media3.common.Player;

import com.talbefen.tv.MainActivity;

/**
 * Dispose results of the player's DisposableEffects (one R8 lambda group).
 * Kind 4 (PlayerEffectLambda): the listener the effect added to the player is removed.
 * (activity, state) (MainActivityEffect's other kind): the key handler installed for that state
 * is taken off the activity, if it is still the one there.
 * Kinds 5 to 12 (Compose internals in app.player.ui2.SwitchLambda): 5 the infinite transition drops
 * the animation, 6 the parent transition drops the child transition, 7 the transition drops the
 * animation the deferred animation set up, 8 the transition drops the animation, 9 the insets holder
 * loses a user and at none its listeners come off the view, 10 the key goes back among the lazy
 * layout's previously composed keys, 11 and 12 the application context unregisters the component
 * callbacks.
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

    public G0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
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
            case 5:
                ((o.J_2) first).a.n((o.F_2) second);
                return;
            case 6:
                ((o.t0_2) first).j.remove(second);
                return;
            case 7: {
                o.r0_2 animation = ((o.o0_2) second).a;
                if (animation != null) {
                    ((o.t0_2) first).i.remove(animation);
                }
                return;
            }
            case 8:
                ((o.t0_2) first).i.remove(second);
                return;
            case 9: {
                u.n0_2 holder = (u.n0_2) first;
                View view = (View) second;
                holder.t--;
                if (holder.t == 0) {
                    i1.m_2.b(view, null);
                    i1.t_2.c(view, null);
                    view.removeOnAttachStateChangeListener(holder.u_3);
                }
                return;
            }
            case 10:
                ((x.N_2) first).c.add(second);
                return;
            case 11:
            case 12:
                ((Context) first).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) second);
                return;
            default:
                throw new IllegalStateException("B.G0_2 kind " + kind);
        }
    }
}
