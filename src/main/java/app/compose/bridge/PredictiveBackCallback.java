/*
 * Keeps at most one N_2 job in step with the four back-event handlers, creating it with false on b
 * and with true on d while enabled. pendingRelease is set by d and cleared by a and b.
 */
package app.compose.bridge;

import F.N_2;

import P4.d_2;

import c.b_2;
import c.s;

import M4.c_2;

public final class PredictiveBackCallback extends s {
    public d_2 scope;
    public A4.e onBack;
    public N_2 job;
    public boolean pendingRelease;

    @Override
    public final void a() {
        if (job != null) job.f();
        if (job != null) job.k = false;
        pendingRelease = false;
    }

    @Override
    public final void b() {
        // A job whose k flag is false is ended and dropped so that a new one is built below.
        if (job != null && !job.k) {
            job.f();
            job = null;
        }
        if (job == null) {
            job = new N_2(scope, false, onBack, this);
        }
        if (job != null) ((c_2) job.l_3).g(null, false);
        if (job != null) job.k = false;
        pendingRelease = false;
    }

    @Override
    public final void c(b_2 backEvent) {
        super.c(backEvent);
        if (job != null) ((c_2) job.l_3).q(backEvent);
    }

    @Override
    public final void d(b_2 backEvent) {
        super.d(backEvent);
        if (job != null) job.f();
        if (a) {
            job = new N_2(scope, true, onBack, this);
        }
        // EnabledCollector reads this flag and skips cancelling the job while it is true.
        pendingRelease = true;
    }

    public PredictiveBackCallback(boolean enabled) {
        super(enabled);
    }
}
