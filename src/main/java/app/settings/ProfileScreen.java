/*
 * Renders three profile-settings bodies, chosen by which constructor ran. Variant 0 is a confirm
 * button. Variant 1 is a list of option rows whose click handlers receive a SharedPreferences and
 * a Context. Variant 2, reached through the default branch, is a spaced list whose content is a
 * MainNavContent. The constructors store their arguments in three Object fields under different
 * types, and h casts them back per variant. inputState and errorState go to each action or handler
 * built on the first pass or after a tracked change, and in variant 1 inputState also decides each
 * row's marked flag.
 */
package app.settings;

import K.E1_2;
import K.J1_2;
import K.K1_2;
import K.M0_2;
import K.O0_2;

import N.V0;
import N.V_2;
import N.b0_2;
import N.m0_2;

import android.content.Context;
import android.content.SharedPreferences;

import app.account.screens.MainNavContent;
import app.theme.ThemeColors;

import java.util.List;

import u.e0_2;
import u.f0_2;

public final class ProfileScreen implements A4.e {
    // Selects which composable body h renders
    public final int variant;
    /**
     * Holds an A4.e action for variant 0, the List of option strings for variant 1, and an A4.a
     * passed to MainNavContent for variant 2.
     */
    public final Object content;
    public final b0_2 inputState;
    public final b0_2 errorState;
    /**
     * Holds a b0_2 state for variants 0 and 2, and for variant 1 the SharedPreferences handed to
     * each row's handler.
     */
    public final Object settingsSource;
    /**
     * Holds a b0_2 state for variant 0, the Context for the row handlers in variant 1, and an
     * A4.c_2 callback for variant 2.
     */
    public final Object hostContext;

    public ProfileScreen(A4.e content, b0_2 inputState, b0_2 errorState, b0_2 settingsSource, b0_2 hostContext) {
        variant = 0;
        this.content = content;
        this.inputState = inputState;
        this.errorState = errorState;
        this.settingsSource = settingsSource;
        this.hostContext = hostContext;
    }

    public ProfileScreen(b0_2 inputState, b0_2 errorState, b0_2 settingsSource, A4.a content, A4.c_2 hostContext) {
        variant = 2;
        this.inputState = inputState;
        this.errorState = errorState;
        this.settingsSource = settingsSource;
        this.content = content;
        this.hostContext = hostContext;
    }

    public ProfileScreen(List content, SharedPreferences settingsSource, Context hostContext, b0_2 inputState, b0_2 errorState) {
        variant = 1;
        this.content = content;
        this.settingsSource = settingsSource;
        this.hostContext = hostContext;
        this.inputState = inputState;
        this.errorState = errorState;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // Same object as inputState, typed as V0 for the getValue reads below.
        V0 input = this.inputState;
        Z.n_2 modifier = Z.n_2.a;
        o4.r_2 unit = o4.r_2.a;
        V_2 empty = N.l_2.a;
        Object host = this.hostContext;
        Object source = settingsSource;
        Object contentValue = this.content;
        switch (variant) {
            case 0:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        composer.X(-2119323209);
                        // Only the content action is checked. The four states passed to
                        // PasswordSubmitAction are fixed after the first build, so replacing one
                        // of them later does not rebuild the action.
                        boolean changed = composer.f((A4.e) contentValue);
                        Object remembered = composer.N();
                        if (changed || remembered == empty) {
                            b0_2 error = this.errorState;
                            A4.e action = (A4.e) contentValue;
                            b0_2 state = this.inputState;
                            b0_2 sourceState = (b0_2) source;
                            b0_2 hostState = (b0_2) host;
                            remembered = new PasswordSubmitAction(action, state, error, sourceState, hostState, 0);
                            composer.h0(remembered);
                        }
                        A4.a onClick = (A4.a) remembered;
                        composer.p(false);
                        // Enabled is the negation of J4.j_2.l0 applied to the input text.
                        O0_2.f(onClick, null, !J4.j_2.l0((String) input.getValue()), null, null, null, null, null, null,
                                ScreenLambdas.confirmButtonContent, composer, 805306368, 506);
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
                        // This 8 serves as the column spacing, the row padding through A.e.a, and
                        // the spacer width after each row's M0_2.a control.
                        float spacing = 8;
                        u.u_2 columnPolicy = u.s.a(u.j_2.g(spacing), Z.b_2.v, composer, 6);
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
                        composer.X(-1406969520);
                        // The list is cast unchecked, so a non-String entry throws
                        // ClassCastException at the loop variable. An empty list leaves the column
                        // with no rows.
                        for (String option : (List<String>) contentValue) {
                            Z.h_2 verticalCenter = Z.b_2.t;
                            Z.q_2 rowModifier = x3.a.r(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                                    A.e.a(spacing));
                            composer.X(-1784171070);
                            boolean optionChanged = composer.f(option);
                            SharedPreferences preferences = (SharedPreferences) source;
                            // composer.f checks the option and composer.h checks the preferences
                            // and context. The non-short-circuit | calls all three every time, and
                            // any reported change builds a new PreferenceUpdateAction for that
                            // row.
                            boolean preferencesChanged = optionChanged | composer.h(preferences);
                            Context context = (Context) host;
                            boolean anyChanged = preferencesChanged | composer.h(context);
                            Object remembered = composer.N();
                            b0_2 selected = this.inputState;
                            if (anyChanged || remembered == empty) {
                                b0_2 error = this.errorState;
                                remembered = new PreferenceUpdateAction(option, preferences, context, selected, error);
                                composer.h0(remembered);
                            }
                            A4.a onClick = (A4.a) remembered;
                            composer.p(false);
                            // onClick goes into androidx.compose.foundation.a.f together with the
                            // full-width padded row modifier. The result feeds the row layout
                            // below.
                            Z.q_2 clickableModifier = androidx.compose.foundation.layout.a.k(
                                    androidx.compose.foundation.a.f(rowModifier, false, null, null, onClick, 7), 0.0F, 4, 1);
                            f0_2 rowPolicy = e0_2.b(u.j_2.a, verticalCenter, composer, 48);
                            int rowKeyHash = composer.P;
                            m0_2 rowLocalMap = composer.m();
                            Z.q_2 rowMaterialized = Z.a.d(composer, clickableModifier);
                            y0.k_2.h.getClass();
                            y0.i_2 rowFactory = y0.j_2.b;
                            composer.b0();
                            if (composer.O_3) {
                                composer.l(rowFactory);
                            } else {
                                composer.k0();
                            }
                            N.d_2.Y(y0.j_2.f, composer, rowPolicy);
                            N.d_2.Y(y0.j_2.e, composer, rowLocalMap);
                            y0.h_2 rowSetKeyHash = y0.j_2.g;
                            if (composer.O_3 || !B4.k_2.a(composer.N(), rowKeyHash)) {
                                m5.a.i(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            N.d_2.Y(y0.j_2.d, composer, rowMaterialized);
                            // The row's flag is B4.k_2.a(option, selected text). Every row reads
                            // the same selected state during a pass.
                            M0_2.a(B4.k_2.a(option, (String) selected.getValue()), null, false,
                                    O0_2.h(ThemeColors.accent, ThemeColors.secondaryText, composer), null, composer, 48);
                            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing));
                            E1_2.b(option, null, ThemeColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, ((J1_2) composer.k(K1_2.a)).k, composer, 384, 0, 65530);
                            // Ends this row. After the loop, the p(false) closes the group opened
                            // before it and the p(true) ends the column.
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        // Reached for variant 2, the only other value the constructors set.
                        Z.q_2 listModifier = androidx.compose.foundation.layout.c_2.g(modifier, 0.0F, 400, 1);
                        u.b_2 arrangement = u.j_2.a;
                        u.g_2 spacing = u.j_2.g(8);
                        composer.X(-474770333);
                        // All five inputs are passed to composer.f through the non-short-circuit
                        // |, so a report for any state, the action or the callback builds a new
                        // MainNavContent.
                        boolean changed = composer.f(input) | composer.f(this.errorState) | composer.f((b0_2) source)
                                | composer.f((A4.a) contentValue) | composer.f((A4.c_2) host);
                        Object remembered = composer.N();
                        if (changed || remembered == empty) {
                            b0_2 error = this.errorState;
                            b0_2 sourceState = (b0_2) source;
                            b0_2 state = this.inputState;
                            A4.a action = (A4.a) contentValue;
                            A4.c_2 callback = (A4.c_2) host;
                            // The three states are cast to MutableState; a b0_2 that is not one
                            // throws ClassCastException here.
                            remembered = new MainNavContent((androidx.compose.runtime.MutableState) state, (androidx.compose.runtime.MutableState) error, (androidx.compose.runtime.MutableState) sourceState, action, callback);
                            composer.h0(remembered);
                        }
                        A4.c_2 listContent = (A4.c_2) remembered;
                        composer.p(false);
                        // The list receives listModifier, the 8-unit spacing and the remembered
                        // MainNavContent as its content.
                        o4.m_2.a(listModifier, null, null, false, spacing, null, null, false, listContent, composer, 24582,
                                238);
                    }
                    return unit;
                }
        }
    }
}
