package dialogs;

/** A dialog's "Close" text button, which calls onDismiss: the R8 name of app.login.ButtonContent (kind 2, the close label). */
public final class DismissButtonContent extends app.login.ButtonContent {
    public DismissButtonContent(A4.a onDismiss, int kind) {
        super(onDismiss, kind);
    }
}
