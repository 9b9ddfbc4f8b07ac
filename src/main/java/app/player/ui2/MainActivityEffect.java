/*
 * Returns one of two results chosen by kind and ignores the input value. Kind 0 installs a
 * StateUpdateHandler bound to state as MainActivity's keyEventHandler, then returns an N2.k_2
 * holding the activity, the new handler and the handler it replaced. Every other kind returns a
 * B.G0_2 built from activity and state.
 */
package app.player.ui2;

import android.app.Activity;

import com.talbefen.tv.MainActivity;

import app.account.screens.StateUpdateHandler;

public final class MainActivityEffect implements A4.c_2 {
    public final int kind;
    public final Activity activity;
    public final N.b0_2 state;

    public MainActivityEffect(Activity activity, N.b0_2 state, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 0: {
                Activity activityRef = this.activity;
                A4.c_2 previousHandler = null;
                MainActivity mainActivity;
                // For any other Activity type nothing is installed, and N2.k_2 gets a null
                // activity and a null previous handler.
                if (activityRef instanceof MainActivity) {
                    mainActivity = (MainActivity) activityRef;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    previousHandler = mainActivity.keyEventHandler;
                }
                // Install a new key handler; the previous one is handed to the dispose result
                StateUpdateHandler handler = new StateUpdateHandler(this.state, 21);
                if (mainActivity != null) {
                    mainActivity.keyEventHandler = handler;
                }
                return new N2.k_2(mainActivity, handler, previousHandler, 2);
            }
            default:
                return new B.G0_2(this.activity, this.state);
        }
    }
}
