/*
 * Copies one enabled value onto a PredictiveBackCallback. If the callback is going from enabled to
 * disabled and is not pendingRelease, f is called on its job when there is one. Then the flag is
 * stored and the listener in field c, if set, is invoked. h builds a fresh instance through d and
 * runs k on it with the unit value.
 */
package app.compose.bridge;

import F.N_2;

import K4.A_2;

import o4.m_2;
import o4.r_2;

import s4.d_2;

import u4.i_2;

/** Applies an enabled change to the callback; when it gets disabled outside a back gesture, its back job is cancelled. */
public final class EnabledCollector extends i_2 implements A4.e {
    public final PredictiveBackCallback callback;
    public final boolean enabled;

    public EnabledCollector(PredictiveBackCallback callback, boolean enabled, d_2 $completion) {
        super(2, $completion);
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final d_2 d(Object value, d_2 completion) {
        return new EnabledCollector(callback, enabled, completion);
    }

    @Override
    public final Object h(Object enabledState, Object continuation) {
        EnabledCollector LambdaUnmount = (EnabledCollector) d((A_2) enabledState, (d_2) continuation);
        r_2 unit = r_2.a;
        LambdaUnmount.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        m_2.j(result);
        PredictiveBackCallback callback = this.callback;
        boolean enabled = this.enabled;
        // callback.a is read here before the assignment below overwrites it, so this compares the
        // old state with the new value.
        if (!enabled && !callback.pendingRelease && callback.a) {
            N_2 job = callback.job;
            if (job != null) job.f();
        }
        callback.a = enabled;
        B4.i_2 listener = callback.c;
        if (listener != null) ((A4.a) listener).a();
        return r_2.a;
    }
}
