package dialogs;

/** A dialog's "Close" button, which calls onDismiss (app.details.CloseButton). */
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
            app.details.DetailSectionsKt.CloseButton(onDismiss, composer, 0);
        }
        return o4.r_2.a;
    }
}
