package app.settings;

import V.a;

/**
 * The labels of the account password prompt (the parent gate), each wrapped once: its confirm
 * button (ProfileScreen variant 0), its cancel button and password field (PasswordPromptScreen
 * variants 0 and 1), and the close buttons of PasswordPromptScreen variants 2 and 3.
 */
public abstract class ScreenLambdas {
    public static final a confirmButtonContent = new a(-1406958716, label("Confirm"), false);
    public static final a passwordButtonContent = new a(1193622411, label("Cancel"), false);
    public static final a passwordFieldLabel = new a(-1850101617, new A4.e() {
        @Override
        public Object h(Object composer, Object changed) {
            K.E1_2.b("Account password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            return o4.r_2.a;
        }
    }, false);
    public static final a continueButtonContent = new a(-1119516294, label("Close"), false);
    public static final a submitButtonContent = new a(1703651203, label("Close"), false);

    /** A button's content: the text alone. */
    private static A4.f_2 label(final String text) {
        return new A4.f_2() {
            @Override
            public Object g(Object scope, Object composer, Object changed) {
                K.E1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return o4.r_2.a;
            }
        };
    }
}
