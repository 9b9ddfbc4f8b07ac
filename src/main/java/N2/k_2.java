package N2;

import com.talbefen.tv.MainActivity;

import functions.ActionWithParam;

/**
 * The dispose result of the key-handler effect (kind 2): when the effect leaves, the key handler
 * that was installed before it goes back on the activity.
 */
public final class k_2 implements androidx.compose.runtime.DisposableEffectResult {
    public final MainActivity activity;
    public final A4.c_2 handler;
    public final A4.c_2 previousHandler;
    public final int kind;

    public k_2(MainActivity activity, A4.c_2 handler, A4.c_2 previousHandler, int kind) {
        this.activity = activity;
        this.handler = handler;
        this.previousHandler = previousHandler;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (activity != null) {
            activity.keyEventHandler = (ActionWithParam) previousHandler;
        }
    }
}
