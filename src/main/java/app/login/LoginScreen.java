/*
 * Renders the sign-in form from shared state holders. An outer column holds an email field, a
 * second text field, a row with a control and two captions, optional error lines, the sign-in
 * button, and link buttons for forgot-password and register. Input callbacks are stored once in
 * the composer's slots. The toggle and submit callbacks are rebuilt whenever onSignIn or
 * onEmailChange change. The enabled flag and lockoutMillis together decide which controls accept
 * input and what the button shows. Layout nodes are opened with b0() and matched by p(true) in
 * reverse order.
 */
package app.login;

import K.E1_2;
import K.G;
import K.J1_2;
import K.K1_2;
import K.M_2;
import K.N_2;
import K.O0_2;
import K.P_2;

import N.V_2;
import N.W0_2;
import N.b0_2;
import N.m0_2;

import download.DownloadCallback;

import app.settings.StateUpdateCallback;
import app.settings.SubmitAction;
import app.ui.player.PlayerUiUtils;

import theme.AppColors;

import u.e0_2;
import u.f0_2;

public final class LoginScreen implements A4.e {
    public final b0_2 emailState;
    /**
     * This flag is inverted before use. When true, it makes the row toggle and the M_2.a control
     * non-interactive, disables the sign-in button, and makes WaitButtonContent take its enabled
     * branch.
     */
    public final boolean enabled;
    public final b0_2 errorState;
    public final b0_2 loadingState;
    /**
     * Split by 60 into the minutes and seconds shown in the lockout message. Any positive value
     * also keeps the sign-in button disabled.
     */
    public final long lockoutMillis;
    public final A4.f_2 onEmailChange;
    public final A4.a onForgotPassword;
    public final A4.a onRegister;
    public final A4.a onSignIn;
    public final b0_2 passwordState;

    public LoginScreen(boolean enabled, A4.a onSignIn, long lockoutMillis, A4.f_2 onEmailChange, A4.a onForgotPassword, A4.a onRegister, b0_2 emailState, b0_2 passwordState, b0_2 errorState, b0_2 loadingState) {
        this.enabled = enabled;
        this.onSignIn = onSignIn;
        this.lockoutMillis = lockoutMillis;
        this.onEmailChange = onEmailChange;
        this.onForgotPassword = onForgotPassword;
        this.onRegister = onRegister;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public Object h(Object obj, Object i) {
        N.p_2 $composer = (N.p_2) obj;
        // Emission is skipped through S() only when the low two bits of the mask equal 2 and D()
        // returns true. A mask of 6 has low bits 2 and may skip, while a mask of 7 has low bits 3
        // and always renders.
        if ((((Number) i).intValue() & 3) != 2 || !$composer.D()) {
            u.b_2 defaultArrangement = u.j_2.a;
            u.g_2 verticalArrangement = u.j_2.g(14);
            Z.n_2 baseModifier = Z.n_2.a;
            Z.g_2 horizontalAlignment = Z.b_2.v;
            u.u_2 columnPolicy = u.s.a(verticalArrangement, horizontalAlignment, $composer, 6);
            // The key hash and local map are read before b0() opens the column, and they are
            // applied to it afterwards through the setters below.
            int compositeKeyHash = $composer.P;
            m0_2 localMap = $composer.m();
            Z.q_2 materializedModifier = Z.a.d($composer, baseModifier);
            y0.k_2.h.getClass();
            y0.i_2 nodeFactory = y0.j_2.b;
            $composer.b0();
            // When O_3 is set, a new node is created from nodeFactory. Otherwise k0() is called
            // instead. The same choice is repeated for the row and the caption column.
            if ($composer.O_3) {
                $composer.l(nodeFactory);
            } else {
                $composer.k0();
            }
            y0.h_2 setMeasurePolicy = y0.j_2.f;
            N.d_2.Y(setMeasurePolicy, $composer, columnPolicy);
            y0.h_2 setLocalMap = y0.j_2.e;
            N.d_2.Y(setLocalMap, $composer, localMap);
            y0.h_2 setCompositeKeyHash = y0.j_2.g;
            // The key-hash setter runs only when O_3 is set or when the value read from the slot
            // differs from the current hash. Otherwise it is skipped.
            if ($composer.O_3 || !B4.k_2.a($composer.N(), compositeKeyHash)) {
                m5.a.i(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            y0.h_2 setModifier = y0.j_2.d;
            N.d_2.Y(setModifier, $composer, materializedModifier);
            b0_2 emailState = this.emailState;
            String str = (String) emailState.getValue();
            $composer.X(111854285);
            Object rememberedValue = $composer.N();
            V_2 empty = N.l_2.a;
            b0_2 passwordState = this.passwordState;
            // The callback is created only when the slot returns the empty marker N.l_2.a. The
            // StateUpdateCallback (variant 3) over emailState and passwordState is therefore kept
            // across recompositions and is not rebuilt when other fields of this screen change.
            if (rememberedValue == empty) {
                rememberedValue = new StateUpdateCallback(emailState, passwordState, 3);
                $composer.h0(rememberedValue);
            }
            A4.c_2 onEmailValueChange = (A4.c_2) rememberedValue;
            $composer.p(false);
            PlayerUiUtils.SimpleTextField(str, onEmailValueChange, null, $composer, 48);
            // The second text field shows errorState's current value. Its callback is
            // StateUpdateCallback variant 4 over errorState and passwordState, built once in the
            // same way as the email callback.
            b0_2 errorState = this.errorState;
            String str2 = (String) errorState.getValue();
            $composer.X(111857456);
            Object rememberedValue2 = $composer.N();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateUpdateCallback(errorState, passwordState, 4);
                $composer.h0(rememberedValue2);
            }
            A4.c_2 onSecondValueChange = (A4.c_2) rememberedValue2;
            $composer.p(false);
            PlayerUiUtils.LabeledTextField(str2, onSecondValueChange, null, null, $composer, 48, 12);
            Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            b0_2 loadingState = this.loadingState;
            boolean booleanValue = (Boolean) loadingState.getValue();
            boolean enabled = this.enabled;
            // interactive is the inverse of enabled. With enabled true, false is passed to both
            // the z.b_2 row modifier and M_2.a.
            boolean interactive = !enabled;
            F0.f_2 role = new F0.f_2(1);
            $composer.X(111866310);
            A4.a onSignIn = this.onSignIn;
            boolean signInChanged = $composer.f(onSignIn);
            Object rememberedValue3 = $composer.N();
            // The callback is rebuilt whenever $composer.f reports that onSignIn changed, so the
            // stored DownloadCallback never holds an earlier onSignIn. loadingState is captured
            // alongside it.
            if (signInChanged || rememberedValue3 == empty) {
                rememberedValue3 = new DownloadCallback(4, onSignIn, loadingState);
                $composer.h0(rememberedValue3);
            }
            A4.c_2 onToggle = (A4.c_2) rememberedValue3;
            $composer.p(false);
            // The row's modifier wraps the full-width modifier in z.b_2. That wrapper carries
            // loadingState's value, the interactive flag, role F0.f_2(1) and onToggle.
            Z.q_2 toggleModifier = Z.a.b(fillWidth, new z.b_2(booleanValue, interactive, role, onToggle, 1));
            Z.h_2 rowAlignment = Z.b_2.t;
            f0_2 rowPolicy = e0_2.b(u.j_2.g(8), rowAlignment, $composer, 54);
            int compositeKeyHash2 = $composer.P;
            m0_2 localMap2 = $composer.m();
            Z.q_2 materializedModifier2 = Z.a.d($composer, toggleModifier);
            $composer.b0();
            if ($composer.O_3) {
                $composer.l(nodeFactory);
            } else {
                $composer.k0();
            }
            N.d_2.Y(setMeasurePolicy, $composer, rowPolicy);
            N.d_2.Y(setLocalMap, $composer, localMap2);
            if ($composer.O_3 || !B4.k_2.a($composer.N(), compositeKeyHash2)) {
                m5.a.i(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            N.d_2.Y(setModifier, $composer, materializedModifier2);
            boolean booleanValue2 = (Boolean) loadingState.getValue();
            long colorA = AppColors.accent;
            long colorB = AppColors.onAccent;
            long colorC = g0.t_2.h;
            G defaultColors = O0_2.i((N_2) $composer.k(P_2.a));
            long colorD = g0.t_2.g;
            long primaryColor;
            // Each color below takes its constant unless the constant equals 16L. In that case the
            // matching field of defaultColors, read through O0_2.i from the P_2.a local, is used
            // instead. For example, AppColors.onAccent becomes primaryColor unless it is 16L, in
            // which case defaultColors.a_2 is used.
            if (colorB != 16L) {
                primaryColor = colorB;
            } else {
                primaryColor = defaultColors.a_2;
            }
            long secondaryColor;
            if (colorD != 16L) {
                secondaryColor = colorD;
            } else {
                secondaryColor = defaultColors.b;
            }
            long fieldColor;
            if (colorA != 16L) {
                fieldColor = colorA;
            } else {
                fieldColor = defaultColors.c;
            }
            long buttonColor = colorD != 16L ? colorD : defaultColors.d;
            long textColor;
            if (colorC != 16L) {
                textColor = colorC;
            } else {
                textColor = defaultColors.e;
            }
            long errorColors = colorD != 16L ? colorD : defaultColors.f;
            long errorColor = colorC != 16L ? colorC : defaultColors.g;
            // Slot mapping for this call: colorB fills the first slot. colorD fills the second,
            // fourth and sixth. colorA fills the third and eighth. colorC fills the fifth, seventh
            // and last four. loadingState is read again here for the control's value.
            M_2.a(booleanValue2, null, null, interactive, new G(
                    primaryColor,
                    secondaryColor,
                    fieldColor,
                    buttonColor,
                    textColor,
                    errorColors,
                    errorColor,
                    colorA != 16L ? colorA : defaultColors.h,
                    colorC != 16L ? colorC : defaultColors.i,
                    colorC != 16L ? colorC : defaultColors.j,
                    colorC != 16L ? colorC : defaultColors.k,
                    colorC != 16L ? colorC : defaultColors.l), null, $composer, 48, 36);
            // A third node, a column nested inside the row, holds the two captions. It is opened
            // the same way as the outer column and reuses its setters.
            u.u_2 textColumnPolicy = u.s.a(u.j_2.c, horizontalAlignment, $composer, 0);
            int compositeKeyHash3 = $composer.P;
            m0_2 localMap3 = $composer.m();
            Z.q_2 materializedModifier3 = Z.a.d($composer, baseModifier);
            $composer.b0();
            if ($composer.O_3) {
                $composer.l(nodeFactory);
            } else {
                $composer.k0();
            }
            N.d_2.Y(setMeasurePolicy, $composer, textColumnPolicy);
            N.d_2.Y(setLocalMap, $composer, localMap3);
            if ($composer.O_3 || !B4.k_2.a($composer.N(), compositeKeyHash3)) {
                m5.a.i(compositeKeyHash3, $composer, compositeKeyHash3, setCompositeKeyHash);
            }
            N.d_2.Y(setModifier, $composer, materializedModifier3);
            long labelColor = AppColors.textPrimary;
            W0_2 typographyLocal = K1_2.a;
            E1_2.b("Remember me", null, labelColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, ((J1_2) $composer.k(typographyLocal)).k, $composer, 390, 0,
                    65530);
            // The secondary caption's color comes from g0.t_2.c with 0.65F and labelColor, so it
            // follows the primary label color.
            E1_2.b("Save my email on this device", null, g0.t_2.c(0.65F, labelColor), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, ((J1_2) $composer.k(typographyLocal)).l, $composer, 390, 0, 65530);
            // These two p(true) calls match the caption column and the row opened above. The error
            // texts that follow therefore belong to the outer column.
            $composer.p(true);
            $composer.p(true);
            $composer.X(111895140);
            // The error line is taken from passwordState and shown only when that value is
            // non-null.
            if ((String) passwordState.getValue() != null) {
                String str5 = (String) passwordState.getValue();
                B4.k_2.c(str5);
                PlayerUiUtils.ErrorText(str5, $composer, 0);
            }
            $composer.p(false);
            $composer.X(111898609);
            long lockout = this.lockoutMillis;
            // A positive lockoutMillis is split by 60. For example, 125 gives minutes 2 and
            // seconds 5, and the seconds string passes through J4.j_2.o0 with 2 before it is
            // placed after the colon.
            if (lockout > 0L) {
                long secondsPerMinute = 60;
                long minutes = lockout / secondsPerMinute;
                long seconds = lockout % secondsPerMinute;
                PlayerUiUtils.ErrorText("Too many failed attempts. Please wait " + minutes + ":" + J4.j_2.o0(String.valueOf(seconds), 2) + " before trying again.", $composer, 0);
            }
            $composer.p(false);
            u.c_2.b($composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 4));
            // The button accepts clicks only when enabled is false and there is no lockout.
            // enabled false with lockout 0 gives true, while a lockout of 30, or enabled true,
            // gives false.
            boolean buttonEnabled = !enabled && lockout == 0L;
            float cornerRadius = 12;
            A.d_2 shape = A.e.a(cornerRadius);
            K.s buttonColors = K.t_2.a(colorA, colorB, $composer, 12);
            Z.q_2 loginModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            Z.q_2 modifier2 = androidx.compose.foundation.layout.c_2.e(loginModifier, 48);
            $composer.X(111911773);
            A4.f_2 onEmailChange = this.onEmailChange;
            boolean emailChangeChanged = $composer.f(onEmailChange);
            Object submitAction = $composer.N();
            // The handler is rebuilt whenever onEmailChange changes. The SubmitAction (variant 1)
            // receives onEmailChange and all four state holders, so a new handler is stored
            // whenever the caller passes a different function.
            if (emailChangeChanged || submitAction == empty) {
                submitAction = new SubmitAction(onEmailChange, emailState, errorState, passwordState, loadingState, 1);
                $composer.h0(submitAction);
            }
            A4.a onSubmit = (A4.a) submitAction;
            $composer.p(false);
            // The button content is built from the same lockout and enabled values that decide
            // buttonEnabled, so what it shows follows the same inputs as its clickability.
            O0_2.b(onSubmit, modifier2, buttonEnabled, shape, buttonColors, null, null, null, null, V.f_2.b(-877583389, new WaitButtonContent(lockout, enabled), $composer), $composer, 805306416, 480);
            A.d_2 forgotShape = A.e.a(cornerRadius);
            // Both link buttons use cornerRadius 12 and full width. The forgot-password link
            // passes labelColor and the register link passes colorA as the second color to
            // K.t_2.d.
            K.s forgotColors = K.t_2.d(0L, labelColor, $composer, 13);
            Z.q_2 forgotModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            O0_2.e(this.onForgotPassword, forgotModifier, false, forgotShape, forgotColors, null, null, null, null, AuthLinkComposables.forgotPasswordLambda, $composer, 805306416, 484);
            A.d_2 registerShape = A.e.a(cornerRadius);
            K.s registerColors = K.t_2.d(0L, colorA, $composer, 13);
            Z.q_2 registerModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            O0_2.e(this.onRegister, registerModifier, false, registerShape, registerColors, null, null, null, null, AuthLinkComposables.createAccountLambda, $composer, 805306416, 484);
            // Matches the outer column's b0(), so every node opened in this branch is closed
            // before returning.
            $composer.p(true);
            return o4.r_2.a;
        }
        $composer.S();
        return o4.r_2.a;
    }
}
