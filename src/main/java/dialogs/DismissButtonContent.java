package dialogs;

/** A dialog's "Close" text button, which calls onDismiss. */
public final class DismissButtonContent implements A4.e {
    public final A4.a onDismiss;
    public final int kind;

    public DismissButtonContent(A4.a onDismiss, int kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object h(Object o, Object o1) {
        N.p_2 composer = (N.p_2) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            K.O0_2.f(onDismiss, null, false, null, null, null, null, null, null, app.browse.CloseButtonLambdas.CLOSE_BUTTON_LAMBDA,
                    composer, 805306368, 510);
        }
        return o4.r_2.a;
    }
}
