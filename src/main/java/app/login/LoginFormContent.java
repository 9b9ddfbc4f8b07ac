/*
 * Lays out a password-reset form with five parts: a text field bound to emailState, an optional
 * message from passwordState, an optional errorMessage, a full-width submit button, and a Back to
 * Sign In button that calls onBackToSignIn. The submit button's content is SubmitButtonContent
 * variant 0, which shows a progress indicator while loading and otherwise "Send Reset Link". h
 * opens one layout node, emits these children into it, and closes it with composer.p(true). The
 * field callback and the submit click action are built only under the conditions checked below,
 * then stored with composer.h0.
 */
package app.login;

import K.O0_2;

import N.V_2;
import N.b0_2;
import N.m0_2;

import app.ui.player.PlayerUiUtils;
import app.navigation.CallbackAction;
import app.settings.StateUpdateCallback;
import app.theme.AppColors;

import u.a0_2;

public final class LoginFormContent implements A4.e {
    public final String errorMessage;
    public final boolean loading;
    public final A4.c_2 onSubmit;
    public final A4.a onBackToSignIn;
    public final b0_2 emailState;
    public final b0_2 passwordState;

    public LoginFormContent(String errorMessage, boolean loading, A4.c_2 onSubmit, A4.a onBackToSignIn, b0_2 emailState, b0_2 passwordState) {
        this.errorMessage = errorMessage;
        this.loading = loading;
        this.onSubmit = onSubmit;
        this.onBackToSignIn = onBackToSignIn;
        this.emailState = emailState;
        this.passwordState = passwordState;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        // Same low-bit check as the other content classes. A changed value of 2 or 6, with
        // composer.D() true, calls S() instead of emitting the form.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            u.b_2 arrangement = u.j_2.a;
            u.g_2 spacing = u.j_2.g(14);
            Z.n_2 modifier = Z.n_2.a;
            // The spacing from u.j_2.g(14) and Z.b_2.v go into this measure policy, which is
            // written to the node below through y0.j_2.f.
            u.u_2 measurePolicy = u.s.a(spacing, Z.b_2.v, composer, 6);
            int compositeKeyHash = composer.P;
            m0_2 localMap = composer.m();
            Z.q_2 materializedModifier = Z.a.d(composer, modifier);
            y0.k_2.h.getClass();
            y0.i_2 nodeFactory = y0.j_2.b;
            // b0 opens the node that the final composer.p(true) closes, and every child emitted in
            // between belongs to it, so both calls must stay paired. When O_3 is true the node is
            // created with nodeFactory; otherwise k0 is called.
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            N.d_2.Y(y0.j_2.f, composer, measurePolicy);
            N.d_2.Y(y0.j_2.e, composer, localMap);
            y0.h_2 keyHashSetter = y0.j_2.g;
            // The key hash is written only when O_3 is true or the value from composer.N() differs
            // from composer.P.
            if (composer.O_3 || !B4.k_2.a(composer.N(), compositeKeyHash)) {
                m5.a.i(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            N.d_2.Y(y0.j_2.d, composer, materializedModifier);
            b0_2 emailState = this.emailState;
            String value = (String) emailState.getValue();
            // Each composer.X call below is matched by a composer.p(false) before the next X.
            // Adding or removing one without the other breaks the pairing.
            composer.X(-1605918256);
            Object rememberedOnChange = composer.N();
            V_2 empty = N.l_2.a;
            b0_2 passwordState = this.passwordState;
            // The callback is created and stored with h0 only when N() returns the N.l_2.a marker.
            // StateUpdateCallback receives both states with variant 2.
            if (rememberedOnChange == empty) {
                rememberedOnChange = new StateUpdateCallback(emailState, passwordState, 2);
                composer.h0(rememberedOnChange);
            }
            A4.c_2 onValueChange = (A4.c_2) rememberedOnChange;
            composer.p(false);
            PlayerUiUtils.SimpleTextField(value, onValueChange, null, composer, 48);
            composer.X(-1605916665);
            // Despite its name, passwordState holds an optional String message, not the field
            // text. Null hides it, and any non-null value is shown through ErrorText.
            if ((String) passwordState.getValue() != null) {
                String fieldMessage = (String) passwordState.getValue();
                B4.k_2.c(fieldMessage);
                PlayerUiUtils.ErrorText(fieldMessage, composer, 0);
            }
            composer.p(false);
            composer.X(-1605913445);
            String errorMessage = this.errorMessage;
            if (errorMessage != null) {
                PlayerUiUtils.ErrorText(errorMessage, composer, 0);
            }
            composer.p(false);
            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4));
            boolean loading = this.loading;
            // The submit button is disabled exactly while loading is true. The same flag makes
            // SubmitButtonContent show the progress indicator instead of the label.
            boolean enabled = !loading;
            float cornerRadius = 12;
            A.d_2 submitShape = A.e.a(cornerRadius);
            a0_2 contentPadding = K.t_2.a_2;
            K.s submitColors = K.t_2.a(AppColors.accent, AppColors.onAccent, composer, 12);
            Z.q_2 submitModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 48);
            composer.X(-1605907878);
            A4.c_2 onSubmit = this.onSubmit;
            // The CallbackAction is rebuilt whenever composer.f(onSubmit) returns true or nothing
            // is stored yet. In that case a fresh onSubmit replaces the one captured earlier.
            boolean changed = composer.f(onSubmit);
            Object rememberedOnClick = composer.N();
            if (changed || rememberedOnClick == empty) {
                rememberedOnClick = new CallbackAction(onSubmit, emailState, passwordState, 8);
                composer.h0(rememberedOnClick);
            }
            A4.a onClick = (A4.a) rememberedOnClick;
            composer.p(false);
            O0_2.b(onClick, submitModifier, enabled, submitShape, submitColors, null, null, null, null, V.f_2.b(-95593168, new SubmitButtonContent(0, loading), composer), composer, 805306416,
                    480);
            A.d_2 backShape = A.e.a(cornerRadius);
            // The back button gets its own A.e.a(12) shape and colors from K.t_2.d with
            // AppColors.secondaryText. Its label is the shared backToSignInLambda.
            K.s backColors = K.t_2.d(0L, AppColors.secondaryText, composer, 13);
            Z.q_2 backModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            V.a backLabel = BackToSignInComposable.backToSignInLambda;
            O0_2.e(onBackToSignIn, backModifier, false, backShape, backColors, null, null, null, null, backLabel, composer, 805306416, 484);
            // Closes the node opened by composer.b0(). Unlike the group closes above, it passes
            // true.
            composer.p(true);
        }
        return o4.r_2.a;
    }
}
