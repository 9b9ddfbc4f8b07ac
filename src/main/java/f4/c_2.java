package f4;

import app.download.ui.ButtonComposables;

/** The download sheet's dismiss button (kind 1, the only kind built): a "Cancel" text button. */
public final class c_2 implements A4.e<Object, Object, Object> {
    public final A4.a onDismiss;
    public final int kind;

    public c_2(A4.a onDismiss, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown f4.c_2 kind " + kind);
        }
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            K.O0_2.f(onDismiss, null, false, null, null, null, null, null, null, ButtonComposables.cancelLambda,
                    composer, 805306368, 510);
        }
        return o4.r_2.a;
    }
}
