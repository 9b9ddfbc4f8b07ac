/*
 * Composable that builds a box node and shows or hides the mode 0 ProfileContent inside it through
 * androidx.compose.animation.a.b, driven by the Boolean in visibleState. Apart from visibleState,
 * every field is passed unchanged to ProfileContent and from there to ProfileCardBody. The enter
 * and exit transitions are each built from an n.u_2 change on an edge chosen by comparing
 * alignment, then combined with a second spec from app.flow.B_2.
 */
package app.account.screens;

import N.b0_2;
import N.m0_2;

import N2.F_2;

import java.util.List;

import app.flow.G;
import app.flow.P_2;

import o.y0_2;
import o.z0_2;

import w0.H;

public final class SlidingPanel implements A4.e {
    public final b0_2 visibleState;
    public final List profiles;
    public final String currentId;
    public final M2.C_2 navController;
    public final b0_2 sharedState;
    public final List firstList;
    public final List secondList;

    public SlidingPanel(b0_2 visibleState, List profiles, String currentId, M2.C_2 navController, b0_2 sharedState,
            List firstList, List secondList) {
        this.visibleState = visibleState;
        this.profiles = profiles;
        this.currentId = currentId;
        this.navController = navController;
        this.sharedState = sharedState;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final Object h(Object composerObject, Object changedFlags) {
        N.p_2 composer = (N.p_2) composerObject;
        int changed = ((Number) changedFlags).intValue();
        Z.h_2 alignment = Z.b_2.u;
        // The body is skipped only when changed & 3 equals 2 and composer.D() is true; for example
        // changed 2 consults D, while 0, 1 or 3 always run the layout.
        if ((changed & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            Z.q_2 boxModifier = u.c_2.i(androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0F));
            H boxPolicy = u.o_2.e(Z.b_2.j, false);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            Z.q_2 materialized = Z.a.d(composer, boxModifier);
            y0.k_2.h.getClass();
            y0.i_2 factory = y0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            N.d_2.Y(y0.j_2.f, composer, boxPolicy);
            N.d_2.Y(y0.j_2.e, composer, locals);
            y0.h_2 setKeyHash = y0.j_2.g;
            if (composer.O_3 || !B4.k_2.a(composer.N(), keyHash)) {
                m5.a.i(keyHash, composer, keyHash, setKeyHash);
            }
            N.d_2.Y(y0.j_2.d, composer, materialized);
            // visibleState must hold a non-null Boolean: the value is unboxed, so null throws
            // NullPointerException.
            boolean visible = (Boolean) visibleState.getValue();
            y0_2 enterSpec = o.c_2.m(180, 0, null, 6);
            z0_2 defaultSpring = app.flow.B_2.a;
            n.c_2 expandOffset = n.c_2.s;
            Z.h_2 topAlignment = Z.b_2.s;
            boolean isTop = B4.k_2.a(alignment, topAlignment);
            Z.i_2 shrinkEdge = Z.b_2.n;
            Z.i_2 centerEdge = Z.b_2.q;
            Z.i_2 startEdge = Z.b_2.k;
            // enterEdge is computed while shrinkEdge still holds Z.b_2.n as its fallback; the
            // reassignment below sets only the exit edge, so moving that block above this line
            // would change the enter fallback as well.
            Z.i_2 enterEdge = isTop ? startEdge : B4.k_2.a(alignment, alignment) ? centerEdge : shrinkEdge;
            F_2 enterOffset = new F_2(2, expandOffset);
            Object enterNone = G.b;
            n.u_2 enterChange = new n.u_2(enterEdge, enterOffset, enterSpec, true);
            P_2 enterData = new P_2(null, enterChange, null, false, null, 59);
            // The enter transition is G(enterData) combined through G.a with app.flow.B_2.a on a
            // second o.c_2.m spec; the exit below mirrors it with n.H and app.flow.B_2.b.
            G enter = new G(enterData).a(app.flow.B_2.a(o.c_2.m(180, 0, null, 6), 2));
            y0_2 exitSpec = o.c_2.m(180, 0, null, 6);
            n.c_2 shrinkOffset = n.c_2.t;
            if (B4.k_2.a(alignment, topAlignment)) {
                shrinkEdge = startEdge;
            } else if (B4.k_2.a(alignment, alignment)) {
                shrinkEdge = centerEdge;
            }
            F_2 exitOffset = new F_2(3, shrinkOffset);
            Object exitNone = n.H.b;
            n.u_2 exitChange = new n.u_2(shrinkEdge, exitOffset, exitSpec, true);
            P_2 exitData = new P_2(null, exitChange, null, false, null, 59);
            n.H exit = new n.H(exitData).a(app.flow.B_2.b(o.c_2.m(180, 0, null, 6), 2));
            List firstList = this.firstList;
            List secondList = this.secondList;
            List profiles = this.profiles;
            String currentId = this.currentId;
            b0_2 sharedState = this.sharedState;
            M2.C_2 navController = this.navController;
            // A new ProfileContent is built on every pass that reaches this line, carrying the
            // same field values each time.
            androidx.compose.animation.a.b(visible, null, enter, exit, null,
                    V.f_2.b(-1532542131,
                            new ProfileContent(profiles, currentId, navController, sharedState, firstList, secondList),
                            composer),
                    composer, 200064, 18);
            composer.p(true);
        }
        return o4.r_2.a;
    }
}
