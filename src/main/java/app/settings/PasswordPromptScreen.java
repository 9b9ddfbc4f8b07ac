/*
 * Renders one of four parts of a password prompt, chosen by the variant passed to the constructor.
 * Variant 0 is a button built with a constant false flag. Variant 1 is a column with an
 * explanation, a password field and an optional error line. Variant 2 and every other value draw a
 * button whose flag comes from the password state. All variants share the password and error
 * states. Each handler is built only when the empty marker comes back, so it is kept from the
 * first pass onward.
 */
package app.settings;

import K.E1_2;
import K.O0_2;
import K.x0_2;

import N.V_2;
import N.b0_2;
import N.m0_2;

import app.theme.ThemeColors;
import app.ui.player.PlayerUiUtils;

public final class PasswordPromptScreen implements A4.e {
    // Selects which composable body h renders
    public final int variant;
    /**
     * Text of the password field in variant 1. Variant 2 and the default branch derive their
     * enabled flag from it through android.support.v4.media.session.b_2.b.
     */
    public final b0_2 passwordState;
    /**
     * Holds a nullable String; variant 1 shows a non-null value as an error line.
     */
    public final b0_2 errorState;

    public PasswordPromptScreen(b0_2 passwordState, b0_2 errorState, int variant) {
        this.variant = variant;
        this.passwordState = passwordState;
        this.errorState = errorState;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        o4.r_2 unit = o4.r_2.a;
        b0_2 error = this.errorState;
        V_2 empty = N.l_2.a;
        b0_2 password = this.passwordState;
        switch (variant) {
            case 0:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    // When changedArg & 3 is 2 and composer.D() is true, the branch only calls
                    // composer.S(). For example 2, 6 or 10 meet the first test and 3 does not.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        composer.X(-2119304300);
                        Object remembered = composer.N();
                        if (remembered == empty) {
                            // ResetFlagAction receives both states and tag 2. Nothing else is
                            // checked, so it is built once and reused on later passes.
                            remembered = new ResetFlagAction(password, error, 2);
                            composer.h0(remembered);
                        }
                        A4.a onClick = (A4.a) remembered;
                        composer.p(false);
                        // The enabled argument is the literal false, so unlike variant 2 and the
                        // default branch this button's flag does not depend on the password.
                        O0_2.f(onClick, null, false, null, null, null, null, null, null,
                                ScreenLambdas.passwordButtonContent, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 1:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        u.b_2 arrangement = u.j_2.a;
                        u.g_2 spacing = u.j_2.g(8);
                        Z.n_2 modifier = Z.n_2.a;
                        // Column policy with 8 units of spacing. The b0() call below starts the
                        // column, and the final composer.p(true) ends it.
                        u.u_2 columnPolicy = u.s.a(spacing, Z.b_2.v, composer, 6);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.m();
                        Z.q_2 materialized = Z.a.d(composer, modifier);
                        y0.k_2.h.getClass();
                        y0.i_2 factory = y0.j_2.b;
                        composer.b0();
                        if (composer.O_3) {
                            composer.l(factory);
                        } else {
                            composer.k0();
                        }
                        N.d_2.Y(y0.j_2.f, composer, columnPolicy);
                        N.d_2.Y(y0.j_2.e, composer, localMap);
                        y0.h_2 setKeyHash = y0.j_2.g;
                        if (composer.O_3 || !B4.k_2.a(composer.N(), keyHash)) {
                            m5.a.i(keyHash, composer, keyHash, setKeyHash);
                        }
                        N.d_2.Y(y0.j_2.d, composer, materialized);
                        E1_2.b("Enter the account password to manage profiles while a Kids profile is active.", null,
                                ThemeColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 390, 0, 131066);
                        String value = (String) password.getValue();
                        composer.X(-1407074968);
                        Object remembered = composer.N();
                        if (remembered == empty) {
                            // StateUpdateCallback receives both the password and error states,
                            // with tag 1.
                            remembered = new StateUpdateCallback(password, error, 1);
                            composer.h0(remembered);
                        }
                        A4.c_2 onValueChange = (A4.c_2) remembered;
                        composer.p(false);
                        x0_2.a(value, onValueChange, null, false, false, null, ScreenLambdas.passwordFieldLabel, null, null,
                                null, null, null, null, false, new N0.s(), null, null, true, 0, 0, null, null, null,
                                composer, 1572912, 12582912, 0, 8241084);
                        String errorValue = (String) error.getValue();
                        composer.X(-1407067692);
                        // PlayerUiUtils.errorText runs only for a non-null error. The group's
                        // p(false) follows the if, so it runs in both cases.
                        if (errorValue != null) {
                            PlayerUiUtils.errorText(errorValue, composer, 0);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        // The flag is the negation of b_2.b on the password state and is
                        // recomputed each pass. The handler below receives only the error state.
                        boolean enabled = !android.support.v4.media.session.b_2.b(password);
                        composer.X(-2119479787);
                        Object remembered = composer.N();
                        if (remembered == empty) {
                            remembered = new StateResetAction(error, 4);
                            composer.h0(remembered);
                        }
                        A4.a onClick = (A4.a) remembered;
                        composer.p(false);
                        O0_2.f(onClick, null, enabled, null, null, null, null, null, null,
                                ScreenLambdas.continueButtonContent, composer, 805306374, 506);
                    }
                    return unit;
                }
            default:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        boolean enabled = !android.support.v4.media.session.b_2.b(password);
                        // Identical to variant 2 except for the group key, tag 5 for
                        // StateResetAction, and the submit button content.
                        composer.X(-2119372778);
                        Object remembered = composer.N();
                        if (remembered == empty) {
                            remembered = new StateResetAction(error, 5);
                            composer.h0(remembered);
                        }
                        A4.a onClick = (A4.a) remembered;
                        composer.p(false);
                        O0_2.f(onClick, null, enabled, null, null, null, null, null, null,
                                ScreenLambdas.submitButtonContent, composer, 805306374, 506);
                    }
                    return unit;
                }
        }
    }
}
