/*
 * Supplies the content of a submit button: while loading it shows a J0_2.a progress indicator, and
 * otherwise a text label in weight M0.k_2.o. The label is "Send Reset Link" for variant 0 and
 * "Create Account" for any other variant. LoginFormContent builds it with variant 0 and its
 * current loading flag, so each change of that flag arrives as a new instance.
 */
package app.login;

import K.E1_2;
import K.J0_2;

import app.theme.AppColors;

import u.g0_2;

public final class SubmitButtonContent implements A4.f_2 {

    public final int variant;
    /**
     * Fixed at construction and never reread from any state, so a new loading value only takes
     * effect through a new instance.
     */
    public final boolean loading;

    public SubmitButtonContent(int v, boolean loading) {
        this.variant = v;
        this.loading = loading;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    g0_2 scope = (g0_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B4.k_2.f(scope, "$this$Button");
                    // Mask 17 keeps bits 0 and 4. A changed value of 16, with composer.D() true,
                    // skips drawing; 17 or 0 falls through to the loading check.
                    if ((changed & 17) == 16 && composer.D()) {
                        composer.S();
                    } else if (loading) {
                        // The loading and label branches each open their own composer.X group with
                        // a distinct integer (-1927363894 or -1927222441). Each closes it with
                        // composer.p(false) before returning.
                        composer.X(-1927363894);
                        J0_2.a((float) 2.5, 0, 438, 24, AppColors.onAccent, 0L, composer,
                                androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 22));
                        composer.p(false);
                    } else {
                        composer.X(-1927222441);
                        M0.k_2 fontWeight = M0.k_2.o;
                        E1_2.b("Send Reset Link", null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 196614, 0, 131038);
                        composer.p(false);
                    }
                    return o4.r_2.a;
                }
            // Every variant other than 0 lands here. It repeats case 0 with its own group integers
            // and the "Create Account" text.
            default:
                {
                    g0_2 scope = (g0_2) scopeArg;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B4.k_2.f(scope, "$this$Button");
                    if ((changed & 17) == 16 && composer.D()) {
                        composer.S();
                    } else if (loading) {
                        composer.X(154395792);
                        J0_2.a((float) 2.5, 0, 438, 24, AppColors.onAccent, 0L, composer,
                                androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 22));
                        composer.p(false);
                    } else {
                        composer.X(154537214);
                        M0.k_2 fontWeight = M0.k_2.o;
                        E1_2.b("Create Account", null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196614, 0, 131038);
                        composer.p(false);
                    }
                    return o4.r_2.a;
                }
        }
    }
}
