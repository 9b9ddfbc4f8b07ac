/*
 * Supplies the body of two composable containers, picked by mode. Mode 0, built with a
 * navController, is AnimatedVisibility content: it calls x1_2.a with a padded full-width modifier,
 * shape A.e.a(16) and a background from theme.AppColors.surface, and a ProfileCardBody inside.
 * Mode 1, built with a click callback and a message, is BoxWithConstraints content: a profile
 * picker that sizes itself from the constraints, then lays out a title, a poster carousel, a
 * heading, a profile grid, an empty-list hint and an optional message. The fields hold different
 * types per mode, so the casts in g depend on which constructor set mode.
 */
package app.account.screens;

import H0.I;

import K.E1_2;
import K.J1_2;
import K.K1_2;
import K.x1_2;

import N.W0_2;
import N.b0_2;
import N.m0_2;

import java.util.List;

public final class ProfileContent implements A4.f_2 {
    public final int mode;
    public final List profiles;
    /**
     * listOrCallback, listOrMessage and controllerOrState hold a List, a List and an M2.C_2 in
     * mode 0, or an A4.c_2 click callback, a String message and a b0_2 selection state in mode 1.
     */
    public final Object listOrCallback;
    public final String currentId;
    public final Object listOrMessage;
    /**
     * Mode 0 passes this on to ProfileCardBody; mode 1 reads it as the List shown in the poster
     * carousel.
     */
    public final b0_2 sharedState;
    public final Object controllerOrState;

    public ProfileContent(List profiles, A4.c_2 onProfileClick, String currentId, String message, b0_2 posterState,
            b0_2 selectionState) {
        mode = 1;
        this.profiles = profiles;
        listOrCallback = onProfileClick;
        this.currentId = currentId;
        listOrMessage = message;
        sharedState = posterState;
        controllerOrState = selectionState;
    }

    public ProfileContent(List profiles, String currentId, M2.C_2 navController, b0_2 state, List firstList,
            List secondList) {
        mode = 0;
        this.profiles = profiles;
        this.currentId = currentId;
        controllerOrState = navController;
        sharedState = state;
        listOrCallback = firstList;
        listOrMessage = secondList;
    }

    @Override
    public final Object g(Object receiver, Object composerObject, Object changedFlags) {
        o4.r_2 unit = o4.r_2.a;
        Object listOrMessage = this.listOrMessage;
        Object controllerOrState = this.controllerOrState;
        Object listOrCallback = this.listOrCallback;
        switch (mode) {
            case 0:
                {
                    n.r_2 visibilityScope = (n.r_2) receiver;
                    N.p_2 composer = (N.p_2) composerObject;
                    ((Number) changedFlags).intValue();
                    B4.k_2.f(visibilityScope, "$this$AnimatedVisibility");
                    Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0F);
                    float padding = 4;
                    Z.q_2 padded = androidx.compose.foundation.layout.a.l(fullWidth, padding, padding, padding, padding);
                    A.d_2 shape = A.e.a(16);
                    long background = g0.t_2.c(0.98F, theme.AppColors.surface);
                    b0_2 state = this.sharedState;
                    List profiles = this.profiles;
                    String currentId = this.currentId;
                    List firstList = (List) listOrCallback;
                    List secondList = (List) listOrMessage;
                    M2.C_2 navController = (M2.C_2) controllerOrState;
                    x1_2.a(padded, shape, background, 0L, 0, 0.0F, null,
                            V.f_2.b(1004980712,
                                    new ProfileCardBody(profiles, currentId, navController, state, firstList, secondList),
                                    composer),
                            composer, 12607878, 104);
                    return unit;
                }
            default:
                {
                    u.r_2 constraintsScope = (u.r_2) receiver;
                    N.p_2 composer = (N.p_2) composerObject;
                    int changed = ((Number) changedFlags).intValue();
                    B4.k_2.f(constraintsScope, "$this$BoxWithConstraints");
                    // The changed bits gain 4 or 2 from composer.f(constraintsScope) only when
                    // changed & 6 is 0; the body is skipped only if the masked result equals 18
                    // and composer.D() is true. Example: changed 16 with composer.f false gives
                    // 16|2 = 18, and 18 & 0x13 = 18, so composer.D() decides; with composer.f true
                    // it gives 20, 20 & 0x13 = 16, and the layout runs.
                    if ((((changed & 6) == 0 ? changed | (composer.f(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.D()) {
                        composer.S();
                    } else {
                        long constraints = constraintsScope.b;
                        boolean hasBoundedWidth = T0.a.d(constraints);
                        T0.b_2 density = constraintsScope.a_2;
                        // maxWidth is positive infinity when T0.a.d(constraints) is false. A
                        // density.j0 result of 412 gives 2 columns; 600 or more, or an unbounded
                        // width, gives 4, since Float.compare ranks infinity above 600.
                        float maxWidth = hasBoundedWidth ? density.j0(T0.a.h(constraints)) : Float.POSITIVE_INFINITY;
                        float contentWidth = 600;
                        int columns = Float.compare(maxWidth, contentWidth) < 0 ? 2 : 4;
                        // Same pattern with T0.a.c and T0.a.g: a value below 520 gives a poster
                        // height of 180, anything else, unbounded included, gives 280.
                        float posterHeight = Float.compare(
                                T0.a.c(constraints) ? density.j0(T0.a.g(constraints)) : Float.POSITIVE_INFINITY, 520) < 0
                                ? 180 : 280;
                        Z.n_2 modifierBase = Z.n_2.a;
                        Z.q_2 scrollModifier = o4.f_2.j(androidx.compose.foundation.layout.c_2.c, o4.f_2.i(composer));
                        Z.g_2 horizontalAlignment = Z.b_2.w;
                        u.b_2 topArrangement = u.j_2.a;
                        u.u_2 columnPolicy = u.s.a(u.j_2.g(12), horizontalAlignment, composer, 54);
                        int keyHash = composer.P;
                        m0_2 locals = composer.m();
                        Z.q_2 materialized = Z.a.d(composer, scrollModifier);
                        y0.k_2.h.getClass();
                        y0.i_2 factory = y0.j_2.b;
                        // composer.l(factory) runs when composer.O_3 is true and composer.k0()
                        // otherwise; then N.d_2.Y applies the column policy, locals and
                        // materialized modifier, and m5.a.i writes keyHash only when O_3 is true
                        // or the value from composer.N() differs.
                        composer.b0();
                        if (composer.O_3) {
                            composer.l(factory);
                        } else {
                            composer.k0();
                        }
                        N.d_2.Y(y0.j_2.f, composer, columnPolicy);
                        N.d_2.Y(y0.j_2.e, composer, locals);
                        y0.h_2 setKeyHash = y0.j_2.g;
                        if (composer.O_3 || !B4.k_2.a(composer.N(), keyHash)) {
                            m5.a.i(keyHash, composer, keyHash, setKeyHash);
                        }
                        N.d_2.Y(y0.j_2.d, composer, materialized);
                        long titleColor = theme.AppColors.brand;
                        W0_2 typographyLocal = K1_2.a;
                        I titleStyle = ((J1_2) composer.k(typographyLocal)).m;
                        M0.k_2 fontWeight = M0.k_2.o;
                        E1_2.b("SCREENLY", null, titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 196998, 0, 65498);
                        screens.CollectionScreens.PosterCarousel((List) this.sharedState.getValue(), posterHeight,
                                composer, 0);
                        u.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifierBase, 8));
                        E1_2.b("Who\u2019s watching?", null, theme.AppColors.textPrimary, 0L, null, fontWeight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((J1_2) composer.k(typographyLocal)).d, composer,
                                196998, 0, 65498);
                        u.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifierBase, 4));
                        w.b_2 gridCells = new w.b_2(columns);
                        Z.q_2 gridWidth = androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.p(contentWidth), 1.0F);
                        // Worked example for the grid height below: 3 profiles in 2 columns give
                        // (3+1+1)/2 = 2 rows, so 272; no profiles in 4 columns give (0+1+3)/4 = 1
                        // row, so 136.
                        List profiles = this.profiles;
                        // rows needed for the profiles plus one extra cell, 136 per row
                        Z.q_2 gridModifier = androidx.compose.foundation.layout.c_2.e(gridWidth,
                                (profiles.size() + 1 + columns - 1) / columns * 136);
                        float spacing = 16;
                        u.i_2 centerAlignment = new u.i_2(2, 1);
                        u.g_2 horizontalArrangement = new u.g_2(spacing, true, centerAlignment);
                        u.g_2 verticalArrangement = u.j_2.g(spacing);
                        composer.X(443245317);
                        boolean profilesChanged = composer.h(profiles);
                        A4.c_2 onProfileClick = (A4.c_2) listOrCallback;
                        // The bitwise | runs every composer.h and composer.f check on each pass,
                        // even after an earlier one returned true; the handler is rebuilt when
                        // profiles, onProfileClick or currentId report a change, or the stored
                        // value is N.l_2.a.
                        boolean callbackChanged = composer.f(onProfileClick) | profilesChanged;
                        String currentId = this.currentId;
                        boolean invalid = callbackChanged | composer.f(currentId);
                        Object cached = composer.N();
                        if (invalid || cached == N.l_2.a) {
                            b0_2 selectionState = (b0_2) controllerOrState;
                            // download.LambdaHandler mode 1 receives the profiles, callback,
                            // current id and selection state, and is what p4.y_2.b gets as its
                            // grid content.
                            composer.h0(cached = new download.LambdaHandler(profiles, onProfileClick, currentId,
                                    selectionState, 1));
                        }
                        A4.c_2 gridContent = (A4.c_2) cached;
                        composer.p(false);
                        p4.y_2.b(gridCells, gridModifier, null, null, false, verticalArrangement, horizontalArrangement,
                                null, false, gridContent, composer, 1769472, 412);
                        composer.X(443303146);
                        // An empty list still gets one grid row from the height formula above, and
                        // this hint is laid out after it.
                        if (profiles.isEmpty()) {
                            long hintColor = theme.AppColors.hint;
                            E1_2.b("Add a profile to start watching.",
                                    androidx.compose.foundation.layout.a.m(modifierBase, 0.0F, 20, 0.0F, 0.0F, 13),
                                    hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 438, 0, 131064);
                        }
                        composer.p(false);
                        composer.X(443307525);
                        String message = (String) listOrMessage;
                        // The message is shown through q0.c_2.c only when it is non-null and
                        // J4.j_2.l0 returns false for it; a null message just skips the call.
                        if (message != null && !J4.j_2.l0(message)) {
                            q0.c_2.c(message, composer, 0);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
