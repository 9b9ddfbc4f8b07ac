/*
 * Builds the focus emphasis inside a composed modifier. A remembered focus flag that starts at
 * false drives an animated value, which heads to 1 when the flag is true and to 0 otherwise, over
 * 120. A StateUpdateHandler attached through the focus modifier is given that flag, and a
 * ProgressBorderDrawer attached after it reads the animated value to paint the emphasis. The
 * enabled and brush fields are only passed on to the drawer.
 */
package app.tv.ui;

import N.V0;
import N.V_2;
import N.b0_2;

import g0.P_2;

import o.A0;
import o.f0_2;

public final class FocusEmphasisModifier implements A4.f_2 {
    public final boolean enabled;
    public final P_2 brush;

    public FocusEmphasisModifier(boolean enabled, P_2 brush) {
        this.enabled = enabled;
        this.brush = brush;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        Z.q_2 modifier = (Z.q_2) receiver;
        N.p_2 c = (N.p_2) composerArg;
        ((Number) changedArg).intValue();
        B4.k_2.f(modifier, "$this$composed");
        c.X(-1751024120);
        c.X(-565664116);
        c.p(false);
        c.X(-565657702);
        Object focusedObj = c.N();
        V_2 empty = N.l_2.a;
        // Remembered objects read through c.N() are created only when they equal the N.l_2.a
        // sentinel, then stored with c.h0 so later calls reuse them.
        if (focusedObj == empty) {
            focusedObj = N.d_2.Q(Boolean.FALSE, V_2.o);
            c.h0(focusedObj);
        }
        b0_2 focusedState = (b0_2) focusedObj;
        c.p(false);
        float targetAlpha = ((Boolean) focusedState.getValue()).booleanValue() ? 1.0F : 0.0F;
        o.k_2 animationSpec = o.c_2.m(120, 0, null, 6);
        // Only when o.c_2.m returns the very object o.f_2.a is the spec replaced by one built with
        // threshold 0.01, cached against that threshold.
        if (animationSpec == o.f_2.a) {
            c.X(1125598679);
            boolean thresholdChanged = c.c(0.01F);
            Object specObj = c.N();
            if (thresholdChanged || specObj == empty) {
                specObj = o.c_2.l(0.0F, 0.01F, 3);
                c.h0(specObj);
            }
            f0_2 springSpec = (f0_2) specObj;
            c.p(false);
            animationSpec = springSpec;
        } else {
            c.X(1125708605);
            c.p(false);
        }
        V0 alphaState = o.f_2.b(targetAlpha, A0.a, animationSpec, 0.01F, "TV focus emphasis", null, c, 24576, 0);
        c.X(-565646879);
        Object obj3 = c.N();
        if (obj3 == empty) {
            obj3 = new app.account.screens.StateUpdateHandler(focusedState, 10);
            c.h0(obj3);
        }
        A4.c_2 focusHandler = (A4.c_2) obj3;
        c.p(false);
        Z.q_2 middle = androidx.compose.ui.focus.a.b(modifier, focusHandler);
        c.X(-565641964);
        boolean alphaChanged = c.f(alphaState);
        boolean enabled = this.enabled;
        // The non-short-circuit | runs every c.f and c.g check each time. The drawer is rebuilt
        // when the alpha state, enabled or brush has changed.
        boolean dirty = alphaChanged | c.g(enabled);
        P_2 brush = this.brush;
        boolean dirty2 = dirty | c.f(brush);
        Object obj4 = c.N();
        if (dirty2 || obj4 == empty) {
            obj4 = new ProgressBorderDrawer(alphaState, enabled, brush);
            c.h0(obj4);
        }
        A4.c_2 drawer = (A4.c_2) obj4;
        c.p(false);
        Z.q_2 middle2 = androidx.compose.ui.draw.a.c(middle, drawer);
        c.p(false);
        return middle2;
    }
}
