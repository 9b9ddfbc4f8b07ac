/*
 * Zero-argument action whose mode is fixed by the constructor that built it. Mode 0 holds a
 * StateBackCallback and mode 1 holds another action. a switches on mode, and both branches return
 * r_2.a.
 */
package app.compose.bridge;

import o4.r_2;

public final class VisibilityUpdater extends B4.l_2 implements A4.a {
    public final int mode;
    public final boolean flag;
    public final Object target;

    public VisibilityUpdater(StateBackCallback cb, boolean flag) {
        super(0);
        this.mode = 0;
        this.target = cb;
        this.flag = flag;
    }

    public VisibilityUpdater(A4.a onUnmount, boolean flag) {
        super(0);
        this.mode = 1;
        this.flag = flag;
        // The cast means an action that is not a B4.l_2 fails here, at construction, with a
        // ClassCastException.
        this.target = (B4.l_2) onUnmount;
    }

    @Override
    public final Object a() {
        // Only the two constructors set mode, to 0 or 1, so the default branch is reached only in
        // mode 1.
        switch (mode) {
            case 0: {  // stores the enabled flag on the callback and notifies its listener
                StateBackCallback cb = (StateBackCallback) target;
                cb.a = flag;
                B4.i_2 listener = cb.c;
                if (listener != null) ((A4.a) listener).a();
                return r_2.a;
            }
            default: { // runs the wrapped action only when the flag is set
                if (flag) {
                    ((A4.a) (B4.l_2) target).a();
                }
                return r_2.a;
            }
        }
    }
}
