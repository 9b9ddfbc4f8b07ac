/*
 * Supplies the text of five auth buttons through one A4.f_2 implementation whose integer variant
 * selects the label. Five shared singletons, one for each variant from 0 to 4, are created at
 * class load. AlreadyHaveAccountComposable, AuthLinkComposables, BackToSignInComposable and
 * SignInFieldComposables wrap them in V.a objects. g casts its three arguments and passes the
 * scope to B4.k_2.f with a receiver name. It then either calls composer.S() or emits a single
 * E1_2.b text, and every branch returns o4.r_2.a.
 */
package app.login;

import K.E1_2;

import u.g0_2;

public final class AuthLabelContent implements A4.f_2 {

    public static final AuthLabelContent gotItButton = new AuthLabelContent(0);

    public static final AuthLabelContent backToSignInButton = new AuthLabelContent(1);

    public static final AuthLabelContent forgotPasswordButton = new AuthLabelContent(2);

    public static final AuthLabelContent createAccountButton = new AuthLabelContent(3);

    public static final AuthLabelContent alreadyHaveAccountButton = new AuthLabelContent(4);
    /**
     * Set by the constructor and never changed. Values 0 to 3 each have their own case, and any
     * other value, including 4, goes to the default branch.
     */
    public final int variant;

    public AuthLabelContent(int v) {
        variant = v;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        // Only case 0 passes a color (AppColors.accent) and M0.k_2.n to E1_2.b, with the flag
        // values 196998 and 131034. Cases 1 to 3 and the default pass zero colors and nulls with 6
        // and 131070, so they differ only in their text.
        switch (variant) {
            case 0:
                {
                    g0_2 scope = (g0_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B4.k_2.f(scope, "$this$TextButton");
                    // The mask 17 keeps bits 0 and 4. For changed = 16 the result is 16, so if
                    // composer.D() is also true, S() is called and the text is not emitted. For
                    // changed = 17 the result is 17 and the text is emitted.
                    if ((changed & 17) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        E1_2.b("Got it", null, app.theme.AppColors.accent, 0L, null, M0.k_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
                    }
                    return o4.r_2.a;
                }
            case 1:
                {
                    g0_2 scope = (g0_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The remaining branches pass "$this$OutlinedButton" here, while case 0 passes
                    // "$this$TextButton". The string is only handed to B4.k_2.f.
                    B4.k_2.f(scope, "$this$OutlinedButton");
                    if ((changed & 17) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        E1_2.b("Back to Sign In", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return o4.r_2.a;
                }
            case 2:
                {
                    g0_2 scope = (g0_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B4.k_2.f(scope, "$this$OutlinedButton");
                    if ((changed & 17) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        E1_2.b("Forgot password?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return o4.r_2.a;
                }
            case 3:
                {
                    g0_2 scope = (g0_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B4.k_2.f(scope, "$this$OutlinedButton");
                    if ((changed & 17) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        E1_2.b("Create new account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return o4.r_2.a;
                }
            // Reached for variant 4 (alreadyHaveAccountButton) and for any value outside 0 to 3,
            // such as -1 or 7.
            default:
                {
                    g0_2 scope = (g0_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B4.k_2.f(scope, "$this$OutlinedButton");
                    if ((changed & 17) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        E1_2.b("Already have an account? Sign In", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return o4.r_2.a;
                }
        }
    }
}
