package f4;

/** The download sheet's dismiss button, a "Cancel" text button: the R8 name of app.login.ButtonContent (kind 1, the cancel label). */
public final class c_2 extends app.login.ButtonContent {
    public c_2(A4.a onDismiss, int kind) {
        super(onDismiss, kind);
    }
}
