/*
 * Renders the registration form. An outer column holds an email field, password and
 * confirm-password fields, an optional error line, a submit button and a link back to sign-in.
 * Each field callback is a StateUpdateCallback pairing that field's state with errorState, built
 * once and kept in the composer's slots. The submit handler is rebuilt only when onSubmit changes.
 * The loading flag controls both whether the submit button accepts clicks and what
 * SubmitButtonContent shows.
 */
package app.login;

import K.O0_2;

import N.V_2;
import N.b0_2;
import N.m0_2;

import app.settings.PasswordSubmitAction;
import app.settings.StateUpdateCallback;
import app.ui.player.PlayerUiUtils;

import theme.AppColors;

import u.a0_2;

public final class RegisterScreen implements A4.e {
    public final b0_2 confirmPasswordState;
    public final b0_2 emailState;
    public final boolean loading;
    public final b0_2 errorState;
    public final A4.a onLogin;
    public final A4.e onSubmit;
    public final b0_2 passwordState;

    public RegisterScreen(boolean loading, A4.e onSubmit, A4.a onLogin, b0_2 emailState, b0_2 errorState, b0_2 passwordState, b0_2 confirmPasswordState) {
        this.loading = loading;
        this.onSubmit = onSubmit;
        this.onLogin = onLogin;
        this.emailState = emailState;
        this.errorState = errorState;
        this.passwordState = passwordState;
        this.confirmPasswordState = confirmPasswordState;
    }

    @Override
    public Object h(Object obj, Object i) {
        N.p_2 $composer = (N.p_2) obj;
        // Uses the same skip rule as the sign-in form. Only a mask whose low two bits are 2, with
        // D() true, goes to S(). For example, 6 can skip but 7 always renders.
        if ((((Number) i).intValue() & 3) != 2 || !$composer.D()) {
            u.b_2 defaultArrangement = u.j_2.a;
            u.g_2 verticalArrangement = u.j_2.g(14);
            Z.n_2 baseModifier = Z.n_2.a;
            u.u_2 columnPolicy = u.s.a(verticalArrangement, Z.b_2.v, $composer, 6);
            // The key hash and local map are read before b0() opens the column, and they are
            // applied afterwards through the y0.j_2 setters.
            int compositeKeyHash = $composer.P;
            m0_2 localMap = $composer.m();
            Z.q_2 materializedModifier = Z.a.d($composer, baseModifier);
            y0.k_2.h.getClass();
            y0.i_2 nodeFactory = y0.j_2.b;
            $composer.b0();
            if ($composer.O_3) {
                $composer.l(nodeFactory);
            } else {
                $composer.k0();
            }
            N.d_2.Y(y0.j_2.f, $composer, columnPolicy);
            N.d_2.Y(y0.j_2.e, $composer, localMap);
            y0.h_2 setCompositeKeyHash = y0.j_2.g;
            // The key hash is written only when a node was just created (O_3) or when the slot's
            // stored value differs from the current hash.
            if ($composer.O_3 || !B4.k_2.a($composer.N(), compositeKeyHash)) {
                m5.a.i(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            N.d_2.Y(y0.j_2.d, $composer, materializedModifier);
            b0_2 emailState = this.emailState;
            String str = (String) emailState.getValue();
            $composer.X(-227592982);
            Object rememberedValue = $composer.N();
            V_2 empty = N.l_2.a;
            b0_2 errorState = this.errorState;
            // Built only when the slot holds the empty marker. Variants 5, 6 and 7 each pair one
            // field's state with errorState, so these callbacks are not rebuilt when this object's
            // other fields change.
            if (rememberedValue == empty) {
                rememberedValue = new StateUpdateCallback(emailState, errorState, 5);
                $composer.h0(rememberedValue);
            }
            A4.c_2 onEmailValueChange = (A4.c_2) rememberedValue;
            $composer.p(false);
            PlayerUiUtils.SimpleTextField(str, onEmailValueChange, null, $composer, 48);
            b0_2 passwordState = this.passwordState;
            String str2 = (String) passwordState.getValue();
            $composer.X(-227589811);
            Object rememberedValue2 = $composer.N();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateUpdateCallback(passwordState, errorState, 6);
                $composer.h0(rememberedValue2);
            }
            A4.c_2 onPasswordChange = (A4.c_2) rememberedValue2;
            $composer.p(false);
            PlayerUiUtils.LabeledTextField(str2, onPasswordChange, "Password", null, $composer, 432, 8);
            b0_2 confirmPasswordState = this.confirmPasswordState;
            String str3 = (String) confirmPasswordState.getValue();
            $composer.X(-227585676);
            Object rememberedValue3 = $composer.N();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateUpdateCallback(confirmPasswordState, errorState, 7);
                $composer.h0(rememberedValue3);
            }
            A4.c_2 onConfirmChange = (A4.c_2) rememberedValue3;
            $composer.p(false);
            PlayerUiUtils.LabeledTextField(str3, onConfirmChange, "Confirm password", null, $composer, 432, 8);
            $composer.X(-227582879);
            // The error line appears only while errorState holds a non-null message. The value is
            // read a second time to pass it to ErrorText.
            if ((String) errorState.getValue() != null) {
                String str4 = (String) errorState.getValue();
                B4.k_2.c(str4);
                PlayerUiUtils.ErrorText(str4, $composer, 0);
            }
            $composer.p(false);
            u.c_2.b($composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 4));
            boolean loading = this.loading;
            // The submit button is clickable only while nothing is loading.
            boolean interactive = !loading;
            float cornerRadius = 12;
            A.d_2 shape = A.e.a(cornerRadius);
            a0_2 defaultPadding = K.t_2.a_2;
            K.s buttonColors = K.t_2.a(AppColors.accent, AppColors.onAccent, $composer, 12);
            Z.q_2 modifier2 = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), 48);
            $composer.X(-227576753);
            A4.e onSubmit = this.onSubmit;
            boolean submitChanged = $composer.f(onSubmit);
            Object submitAction = $composer.N();
            // Rebuilt whenever $composer.f reports that onSubmit changed, so the stored
            // PasswordSubmitAction (variant 1) captures the current onSubmit together with the
            // password, email, error and confirm states.
            if (submitChanged || submitAction == empty) {
                submitAction = new PasswordSubmitAction(onSubmit, passwordState, emailState, errorState, confirmPasswordState, 1);
                $composer.h0(submitAction);
            }
            A4.a onClick = (A4.a) submitAction;
            $composer.p(false);
            // SubmitButtonContent receives the same loading flag, so the button's content and its
            // clickability follow one value. For example, loading true gives interactive false.
            O0_2.b(onClick, modifier2, interactive, shape, buttonColors, null, null, null, null, V.f_2.b(1356088003, new SubmitButtonContent(1, loading), $composer), $composer, 805306416, 480);
            A.d_2 shape2 = A.e.a(cornerRadius);
            K.s buttonColors2 = K.t_2.d(0L, AppColors.textPrimary, $composer, 13);
            Z.q_2 loginModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            O0_2.e(this.onLogin, loginModifier, false, shape2, buttonColors2, null, null, null, null, AlreadyHaveAccountComposable.alreadyHaveAccountLambda, $composer, 805306416, 484);
            // Matches the single b0() above. The else branch is reached only on the skip path,
            // where no node was opened.
            $composer.p(true);
        } else {
            $composer.S();
        }
        return o4.r_2.a;
    }
}
