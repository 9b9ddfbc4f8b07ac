/*
 * Renders one of two composable bodies, chosen by kind. Kind 0 lays out a continue-watching card
 * from a ContinueWatchingItem in payload: a 96-high image area with a scrim, a centered resume
 * badge, a corner remove button fed by extra, and a progress track along the bottom, then a text
 * column with the title and either season and episode or "Movie". Any other kind writes one
 * audio-track label into an outlined button, where payload is the track name and extra holds the
 * selected track. Everything is emitted through the composer passed to g, so the call order must
 * be kept.
 */
package app.tv.ui;

import H0.I;

import K.E1_2;
import K.J1_2;
import K.K1_2;
import K.O0_2;
import K.c0_2;

import N.W0_2;
import N.b0_2;
import N.m0_2;

import Y2.x_2;

import app.store.ContinueWatchingItem;

import androidx.compose.foundation.layout.FillElement;

import g0.K_2;
import g0.t_2;

import u.g0_2;
import u.s;
import u.u_2;
import u.v_2;

import w0.H;
import w0.L_2;

public final class CardOrButtonContent implements A4.f_2 {
    /**
     * Selects the branch in g: 0 is the card, and every other value is the button label.
     */
    public final int kind;
    /**
     * For the card this is a ContinueWatchingItem, and for the button the track String; any other
     * type fails the cast with ClassCastException.
     */
    public final Object payload;
    /**
     * For the card this is an A4.a handed to O0_2.d along with the remove icon; for the button it
     * is a b0_2 whose value is the selected track.
     */
    public final Object extra;

    public CardOrButtonContent(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        o4.r_2 unit = o4.r_2.a;
        Object field1 = this.payload;
        Object field2 = this.extra;
        switch (this.kind) {
            case 0:
                {
                    v_2 columnScope = (v_2) scope;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B4.k_2.f(columnScope, "$this$Card");
                    // When the changed flags masked with 17 equal exactly 16 and composer.D() is
                    // true, only composer.S() runs and nothing is emitted; the unit value is still
                    // returned.
                    if ((changed & 17) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        Z.n_2 modifier2 = Z.n_2.a;
                        u.b_2 verticalArrangement = u.j_2.a;
                        u.d_2 arrangement = u.j_2.c;
                        Z.g_2 horizontalAlignment = Z.b_2.v;
                        u_2 columnPolicy = s.a(arrangement, horizontalAlignment, composer, 0);
                        int hc = composer.P;
                        m0_2 currentLocalMap = composer.m();
                        Z.q_2 columnModifier = Z.a.d(composer, modifier2);
                        y0.k_2.h.getClass();
                        y0.i_2 nodeFactory = y0.j_2.b;
                        // Each nested layout below repeats this sequence: read composer.P and
                        // composer.m() first, call composer.b0(), pick composer.l or composer.k0
                        // by composer.O_3, then write the policy, local map, key hash and
                        // modifier. The hash goes through m5.a.i only when O_3 is set or the
                        // stored value differs.
                        composer.b0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        y0.h_2 setMeasurePolicy = y0.j_2.f;
                        N.d_2.Y(setMeasurePolicy, composer, columnPolicy);
                        y0.h_2 setLocalMap = y0.j_2.e;
                        N.d_2.Y(setLocalMap, composer, currentLocalMap);
                        y0.h_2 setKeyHash = y0.j_2.g;
                        if (composer.O_3 || !B4.k_2.a(composer.N(), hc)) {
                            m5.a.i(hc, composer, hc, setKeyHash);
                        }
                        y0.h_2 setModifier = y0.j_2.d;
                        N.d_2.Y(setModifier, composer, columnModifier);
                        // Full width and height 96; every overlay inside this box is placed
                        // relative to it.
                        Z.q_2 heightIn = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier2,
                                1.0F), 96);
                        long backgroundColor = V3.AppColors.cardBackground;
                        Object shape = K_2.a_2;
                        Z.q_2 background = androidx.compose.foundation.a.b(heightIn, backgroundColor, shape);
                        Z.i_2 contentAlignment = Z.b_2.j;
                        H boxMeasurePolicy = u.o_2.e(contentAlignment, false);
                        int hashCode = composer.P;
                        m0_2 lm = composer.m();
                        Z.q_2 materialized = Z.a.d(composer, background);
                        composer.b0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        N.d_2.Y(setMeasurePolicy, composer, boxMeasurePolicy);
                        N.d_2.Y(setLocalMap, composer, lm);
                        if (composer.O_3 || !B4.k_2.a(composer.N(), hashCode)) {
                            m5.a.i(hashCode, composer, hashCode, setKeyHash);
                        }
                        N.d_2.Y(setModifier, composer, materialized);
                        androidx.compose.foundation.layout.b_2 boxScopeInstance = androidx.compose.foundation.layout.b_2.a;
                        ContinueWatchingItem item = (ContinueWatchingItem) field1;
                        // The backdrop is preferred, and the poster is used only when the backdrop
                        // is null; an item with neither shows just the card background and scrim.
                        String desiredUrl = item.backdropPath;
                        if (desiredUrl == null) {
                            desiredUrl = item.posterPath;
                        }
                        // Paired with composer.p(false) below, so the optional image call sits in
                        // its own group whether it runs or not.
                        composer.X(-611336158);
                        // A path for which J4.j_2.l0 returns true is skipped the same way as null.
                        if (desiredUrl != null && !J4.j_2.l0(desiredUrl)) {
                            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                            L_2 contentScale = w0.i_2.a;
                            x_2.b(desiredUrl, item.title, fillMaxSize, contentScale, composer, 1573248, 4024);
                        }
                        composer.p(false);
                        long scrimColor = t_2.c(0.35F, t_2.b);
                        FillElement fillMaxSize2 = androidx.compose.foundation.layout.c_2.c;
                        // Emitted after the image and before the badge and the remove button, so
                        // it sits between them in the box.
                        Z.q_2 background2 = androidx.compose.foundation.a.b(fillMaxSize2, scrimColor, shape);
                        u.o_2.a(background2, composer, 6);
                        Z.i_2 gravity = Z.b_2.n;
                        Z.q_2 orthogonalGravity = boxScopeInstance.a(modifier2, gravity);
                        // The badge is 38 square and clipped to the same badgeShape used for its
                        // stroke, so the fill and the border line up.
                        Z.q_2 orthogonalGravity2 = androidx.compose.foundation.layout.c_2.k(orthogonalGravity, 38);
                        A.d_2 badgeShape = A.e.a;
                        Z.q_2 clipped = x3.a.r(orthogonalGravity2, badgeShape);
                        long backgroundColor2 = K_2.d(2566914048L);
                        Z.q_2 background3 = androidx.compose.foundation.a.b(clipped, backgroundColor2, shape);
                        float borderAlpha = 0.3F;
                        long borderColor = t_2.c(borderAlpha, t_2.d);
                        Z.q_2 strokedBackground = o1.s.b(background3, 1, borderColor, badgeShape);
                        H innerBoxMeasurePolicy = u.o_2.e(gravity, false);
                        int combinedHashCode = composer.P;
                        m0_2 combinedLocalMap = composer.m();
                        Z.q_2 combinedMaterialized = Z.a.d(composer, strokedBackground);
                        composer.b0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        N.d_2.Y(setMeasurePolicy, composer, innerBoxMeasurePolicy);
                        N.d_2.Y(setLocalMap, composer, combinedLocalMap);
                        if (composer.O_3 || !B4.k_2.a(composer.N(), combinedHashCode)) {
                            m5.a.i(combinedHashCode, composer, combinedHashCode, setKeyHash);
                        }
                        N.d_2.Y(setModifier, composer, combinedMaterialized);
                        m0.f_2 painter = x3.a.y();
                        long tint = V3.AppColors.accent;
                        float size = 22;
                        Z.q_2 iconModifier = androidx.compose.foundation.layout.c_2.k(modifier2, size);
                        c0_2.a(painter, "Resume", iconModifier, tint, composer, 3504, 0);
                        // Matches the composer.b0() of the badge box. Every b0 in this branch has
                        // exactly one p(true), five of each.
                        composer.p(true);
                        Z.q_2 orthogonalGravity3 = boxScopeInstance.a(modifier2, Z.b_2.l);
                        float paddingHorizontal = 4;
                        // The 4 in paddingHorizontal is also the track height passed to c_2.e a
                        // few lines down, so changing it changes both.
                        Z.q_2 padded = androidx.compose.foundation.layout.a.i(orthogonalGravity3, paddingHorizontal);
                        float f2 = 24;
                        Z.q_2 size2 = androidx.compose.foundation.layout.c_2.k(padded, f2);
                        Z.q_2 clipped2 = x3.a.r(size2, badgeShape);
                        long backgroundColor3 = K_2.d(2566914048L);
                        Z.q_2 backgroundModifier = androidx.compose.foundation.a.b(clipped2, backgroundColor3, shape);
                        V.a removeContent = ComposeCache.removeIconLambda;
                        // The cast to A4.a fails if extra holds anything else.
                        O0_2.d((A4.a) field2, backgroundModifier, false, null, null, removeContent, composer, 196608, 28);
                        Z.q_2 overlayBackground = androidx.compose.foundation.a.b(boxScopeInstance.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier2,
                                1.0F), paddingHorizontal), Z.b_2.q), K_2.c(0x66000000), shape);
                        H topBoxMeasurePolicy = u.o_2.e(contentAlignment, false);
                        int topHashCode = composer.P;
                        m0_2 topLocalMap = composer.m();
                        Z.q_2 topMaterialized = Z.a.d(composer, overlayBackground);
                        composer.b0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        N.d_2.Y(setMeasurePolicy, composer, topBoxMeasurePolicy);
                        N.d_2.Y(setLocalMap, composer, topLocalMap);
                        if (composer.O_3 || !B4.k_2.a(composer.N(), topHashCode)) {
                            m5.a.i(topHashCode, composer, topHashCode, setKeyHash);
                        }
                        N.d_2.Y(setModifier, composer, topMaterialized);
                        FillElement fillMaxHeight = androidx.compose.foundation.layout.c_2.b;
                        // positionMs is cast to float before the division, so integer division
                        // cannot truncate the ratio. For example, 30000 of 120000 ms gives 0.25,
                        // which goes to x3.b_2.B with the bounds 0.08 and 1.0 and becomes the
                        // width fraction of the filled bar.
                        long duration = item.durationMs;
                        // Without a known duration the bar shows a fixed partial fill
                        float progressFraction = duration > 0L ? x3.b_2.B((float) item.positionMs / duration, 0.08F, 1.0F) : 0.4F;
                        u.o_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.c(fillMaxHeight,
                                progressFraction), tint, shape), composer, 0);
                        // These two close the progress track box and then the outer image box.
                        composer.p(true);
                        composer.p(true);
                        // Insets 10 horizontally and 8 vertically; the column below spaces its
                        // lines by 2.
                        Z.q_2 orthogonalGravity4 = androidx.compose.foundation.layout.a.j(modifier2, 10, 8);
                        u_2 innerColumnPolicy = s.a(u.j_2.g(2), horizontalAlignment, composer, 6);
                        int innerHc = composer.P;
                        m0_2 innerLm = composer.m();
                        Z.q_2 innerMaterialized = Z.a.d(composer, orthogonalGravity4);
                        composer.b0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        N.d_2.Y(setMeasurePolicy, composer, innerColumnPolicy);
                        N.d_2.Y(setLocalMap, composer, innerLm);
                        if (composer.O_3 || !B4.k_2.a(composer.N(), innerHc)) {
                            m5.a.i(innerHc, composer, innerHc, setKeyHash);
                        }
                        N.d_2.Y(setModifier, composer, innerMaterialized);
                        W0_2 textThemeLocal = K1_2.a;
                        I titleLarge = ((J1_2) composer.k(textThemeLocal)).k;
                        M0.k_2 fontWeight = M0.k_2.n;
                        long textColor = V3.AppColors.textPrimary;
                        E1_2.b(item.title, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleLarge, composer,
                                196992, 3120, 55258);
                        Integer season = item.season;
                        Integer episode = item.episode;
                        // Both numbers are required, so an episode item missing either one shows
                        // "Movie". Season 2 with episode 5 gives "Season 2 · Episode 5", drawn in
                        // the accent tint.
                        if (season != null && episode != null) {
                            composer.X(-1768472544);
                            E1_2.b("Season " + season + " · " + "Episode " + episode, null, tint, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, ((J1_2) composer.k(textThemeLocal)).o, composer, 384, 0, 65530);
                            composer.p(false);
                        } else {
                            composer.X(-1768213787);
                            I bodySmall = ((J1_2) composer.k(textThemeLocal)).o;
                            E1_2.b("Movie", null, V3.AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, bodySmall, composer, 390, 0, 65530);
                            composer.p(false);
                        }
                        // Closes the text column and then the outermost column opened at the top
                        // of this branch.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    g0_2 buttonScope = (g0_2) scope;
                    N.p_2 composer = (N.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B4.k_2.f(buttonScope, "$this$OutlinedButton");
                    if ((changed & 17) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        // Read during this call and compared with this button's own track string.
                        String selectedTrack = (String) ((b0_2) field2).getValue();
                        String track = (String) field1;
                        // The "✓ " prefix is added only when B4.k_2.a(selectedTrack, track) holds.
                        // For example, with "English" selected the label is "✓ Audio: English",
                        // otherwise "Audio: English".
                        E1_2.b((B4.k_2.a(selectedTrack, track) ? "✓ " : "") + "Audio: " + track, null, 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
