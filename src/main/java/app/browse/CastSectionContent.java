/*
 * Supplies one of two composable bodies, chosen by variant and invoked through g with the composer
 * as its second argument and a changed-flags integer as its third. Variant 0 shows a single status
 * line picked from two Boolean states. Any other variant builds a column holding a "Top Cast"
 * title and a row of cast cards; there secondaryState must hold a List of CastMember, and
 * primaryState goes into each card's click handler. Both branches return the shared unit value
 * o4.r_2.a.
 */
package app.browse;

import H0.I;

import K.E1_2;
import K.J1_2;
import K.K1_2;

import N.V0;
import N.b0_2;
import N.m0_2;

import java.util.List;

import u.e0_2;
import u.f0_2;

import app.model.CastMember;
import app.theme.AppColors;
import app.util.ComposeUtils;

public final class CastSectionContent implements A4.f_2 {
    /**
     * Selects the branch in g: 0 for the status message, any other value for the cast list.
     */
    public final int variant;
    /**
     * Read as a Boolean loading flag by variant 0; in the other variant it is only handed to each
     * card's StateSetter and to composer.f.
     */
    public final b0_2 primaryState;
    /**
     * Holds a Boolean error flag for variant 0 and a List of CastMember for every other variant;
     * the casts in g rely on this pairing.
     */
    public final b0_2 secondaryState;

    public CastSectionContent(b0_2 primaryState, b0_2 secondaryState, int variant) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        o4.r_2 unit = o4.r_2.a;
        b0_2 first = primaryState;
        V0 second = this.secondaryState;
        switch (variant) {
            case 0:
                {
                    // Empty-state message: first is the loading flag, second the error flag
                    N.p_2 composer = (N.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    // When the bits 0x11 of changed equal 16 and composer.D() returns true, only
                    // S() is called and no text is emitted. For example, changed 16 gives 16 &
                    // 0x11 = 16 and may take that path, while 17 gives 17 and always builds the
                    // message.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        // The loading flag is checked first: if it is true, the loading text shows
                        // even when the error flag is also true. The "No titles available." text
                        // appears only when both flags are false.
                        E1_2.b(((Boolean) first.getValue()).booleanValue() ? "Loading titles\u2026"
                                : ((Boolean) second.getValue()).booleanValue() ? "Could not load this actor\u2019s titles."
                                : "No titles available.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            default:
                {
                    // "Top Cast" header with a horizontally scrolling row of cast cards
                    N.p_2 composer = (N.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        Z.n_2 base = Z.n_2.a;
                        Z.q_2 columnModifier = androidx.compose.foundation.layout.a.k(
                                androidx.compose.foundation.layout.c_2.c(base, 1.0F), 0.0F, 12, 1);
                        u.b_2 topArrangement = u.j_2.a;
                        u.u_2 columnPolicy = u.s.a(u.j_2.g(10), Z.b_2.v, composer, 6);
                        // Key hash, locals and materialized modifier are read before b0() so they
                        // belong to the column node opened next; the row below repeats the same
                        // sequence with its own values.
                        int columnKeyHash = composer.P;
                        m0_2 columnLocals = composer.m();
                        Z.q_2 columnMaterialized = Z.a.d(composer, columnModifier);
                        y0.i_2 nodeFactory = y0.j_2.b;
                        composer.b0();
                        // composer.O_3 chooses between creating a node through nodeFactory and
                        // calling k0(). The key hash is rewritten when O_3 is set or when the
                        // stored N() value differs from columnKeyHash.
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        y0.h_2 setPolicy = y0.j_2.f;
                        N.d_2.Y(setPolicy, composer, columnPolicy);
                        y0.h_2 setLocals = y0.j_2.e;
                        N.d_2.Y(setLocals, composer, columnLocals);
                        y0.h_2 setKeyHash = y0.j_2.g;
                        if (composer.O_3 || !B4.k_2.a(composer.N(), columnKeyHash)) {
                            m5.a.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        y0.h_2 setModifier = y0.j_2.d;
                        N.d_2.Y(setModifier, composer, columnMaterialized);
                        I titleStyle = ((J1_2) composer.k(K1_2.a)).h;
                        long titleColor = AppColors.titleColor;
                        M0.k_2 fontWeight = M0.k_2.n;
                        // The same value is passed to k for both the title and the row, so
                        // changing it moves both together.
                        float horizontalPadding = 20;
                        E1_2.b("Top Cast", androidx.compose.foundation.layout.a.k(base, horizontalPadding, 0.0F, 2),
                                titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 197046, 0, 65496);
                        Z.q_2 rowModifier = androidx.compose.foundation.layout.a.k(
                                o4.f_2.e(base, o4.f_2.i(composer)), horizontalPadding, 0.0F, 2);
                        f0_2 rowPolicy = e0_2.b(u.j_2.g(16), Z.b_2.s, composer, 6);
                        int rowKeyHash = composer.P;
                        m0_2 rowLocals = composer.m();
                        Z.q_2 rowMaterialized = Z.a.d(composer, rowModifier);
                        composer.b0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        N.d_2.Y(setPolicy, composer, rowPolicy);
                        N.d_2.Y(setLocals, composer, rowLocals);
                        if (composer.O_3 || !B4.k_2.a(composer.N(), rowKeyHash)) {
                            m5.a.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        N.d_2.Y(setModifier, composer, rowMaterialized);
                        composer.X(2028052359);
                        // The cast assumes secondaryState holds a List of CastMember; an empty
                        // list still renders the header, followed by a row with no cards.
                        for (CastMember castMember : (List<CastMember>) second.getValue()) {
                            composer.X(2028055215);
                            boolean invalid = composer.f(first) | composer.f(castMember);
                            Object remembered = composer.N();
                            // The StateSetter is rebuilt only when composer.f reports a change in
                            // primaryState or in this CastMember, or when the stored slot equals
                            // N.l_2.a. Otherwise the handler stored on an earlier pass is reused.
                            if (invalid || remembered == N.l_2.a) {
                                remembered = new StateSetter(castMember, first, 1);
                                composer.h0(remembered);
                            }
                            A4.a onClick = (A4.a) remembered;
                            composer.p(false);
                            ComposeUtils.CastMemberCard(castMember, onClick, composer, 0);
                        }
                        // These calls pair with earlier ones: p(false) with X(2028052359) before
                        // the loop, and the two p(true) calls with the row's and then the column's
                        // b0(). Keep that pairing and order when editing.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
