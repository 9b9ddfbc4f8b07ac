/*
 * Composable content for the season picker, in two kinds chosen by the order of constructor
 * arguments. Kind 1 is a list item with an Episodes heading and a box holding a shaped selector
 * with an onClick plus a dropdown. Kind 0 is that dropdown's body, with one entry per season. Kind
 * 1 builds its own kind 0 instance, so both share the selected index state, and the list kind 1
 * holds becomes kind 0's seasonsState.
 */
package app.feed;

import H0.I;

import K.E1_2;
import K.J1_2;
import K.K1_2;
import K.r_2;
import K.x1_2;

import N.V_2;
import N.b0_2;
import N.f0_2;
import N.m0_2;
import N.p_2;

import Z.q_2;

import g0.K_2;
import g0.t_2;

import java.util.Iterator;
import java.util.List;

import app.player.ui2.MenuStateAction;

import download.DispatchAction;

import o1.s;

import u.e0_2;
import u.v_2;

import w0.H;

import app.settings.ScreenContent;

import app.model.SeasonInfo;

import app.theme.AppColors;

public final class SeasonMenuContent implements A4.f_2 {
    /**
     * The value is 0 for the dropdown body and 1 for the list item, and it is set only by which
     * constructor runs.
     */
    public final int kind;
    public final b0_2 seasonsState;
    public final b0_2 episodesState;
    public final f0_2 selectedSeasonIndex;

    /**
     * The two overloads differ only in where the f0_2 argument sits: (b0_2, f0_2, b0_2) gives kind
     * 0 and (b0_2, b0_2, f0_2) gives kind 1, so swapping arguments changes the behaviour.
     */
    public SeasonMenuContent(b0_2 seasonsState, f0_2 selectedSeasonIndex, b0_2 episodesState) {
        this.kind = 0;
        this.seasonsState = seasonsState;
        this.selectedSeasonIndex = selectedSeasonIndex;
        this.episodesState = episodesState;
    }

    /**
     * In kind 1, seasonsState is read as the Boolean expanded flag and episodesState is the list
     * handed on to the dropdown body, whatever the field names say.
     */
    public SeasonMenuContent(b0_2 seasonsState, b0_2 episodesState, f0_2 selectedSeasonIndex) {
        this.kind = 1;
        this.seasonsState = seasonsState;
        this.episodesState = episodesState;
        this.selectedSeasonIndex = selectedSeasonIndex;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                v_2 DropdownMenu = (v_2) scope;
                p_2 composer = (p_2) composerArg;
                int iIntValue = ((Number) changedArg).intValue();
                B4.k_2.f(DropdownMenu, "$this$DropdownMenu");
                if ((iIntValue & 17) != 16 || !composer.D()) {
                    // Each SeasonInfo in the list yields one menu entry, and an empty list yields
                    // none.
                    Iterator it = ((List) this.seasonsState.getValue()).iterator();
                    while (it.hasNext()) {
                        SeasonInfo seasonInfo = (SeasonInfo) it.next();
                        // The entry text comes from ScreenContent kind 5, given this season and
                        // the selected index.
                        V.a composableLambda = V.f_2.b(913613837, new ScreenContent(5, seasonInfo, this.selectedSeasonIndex), composer);
                        composer.X(611441494);
                        // The entry's click action is cached in a composer slot. It is rebuilt
                        // only when selectedSeasonIndex or this seasonInfo reports a change, or
                        // when the slot still holds N.l_2.a. The calls X(611441494) and p(false)
                        // bracket that slot access.
                        boolean zChanged = composer.f(this.selectedSeasonIndex) | composer.f(seasonInfo);
                        Object nextSlot = composer.N();
                        if (zChanged || nextSlot == N.l_2.a) {
                            nextSlot = new DispatchAction(seasonInfo, this.episodesState, this.selectedSeasonIndex, 15);
                            composer.h0(nextSlot);
                        }
                        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) nextSlot;
                        composer.p(false);
                        r_2.b(composableLambda, action, null, null, null, false, null, null, null, composer, 6);
                    }
                } else {
                    composer.S();
                }
                // o4.r_2 is written in full because the import K.r_2 takes the short name in this
                // file.
                return o4.r_2.a;
            default:
                v.d_2 item = (v.d_2) scope;
                p_2 composer2 = (p_2) composerArg;
                int iIntValue2 = ((Number) changedArg).intValue();
                B4.k_2.f(item, "$this$item");
                if ((iIntValue2 & 17) != 16 || !composer2.D()) {
                    Z.n_2 modifierCompanion = Z.n_2.a;
                    q_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    float horizontalPadding = 20;
                    // horizontalPadding fills the first and third padding positions, with 16 and
                    // 12 in the other two.
                    q_2 modifierL = androidx.compose.foundation.layout.a.l(modifierFillMaxWidth, horizontalPadding, 16, horizontalPadding, 12);
                    u.f0_2 measurePolicyA = e0_2.b(u.j_2.e, Z.b_2.t, composer2, 54);
                    int compositeKeyHash = composer2.P;
                    m0_2 localMap = composer2.m();
                    q_2 materializedModifier = Z.a.d(composer2, modifierL);
                    y0.k_2.h.getClass();
                    y0.i_2 factory = y0.j_2.b;

                    // This composer.b0() is matched by the second of the two composer.p(true)
                    // calls at the end. The box started below is matched by the first, so the two
                    // must close in that order.
                    composer2.b0();
                    if (composer2.O_3) {
                        composer2.l(factory);
                    } else {
                        composer2.k0();
                    }
                    y0.h_2 block = y0.j_2.f;
                    N.d_2.Y(block, composer2, measurePolicyA);
                    y0.h_2 block2 = y0.j_2.e;
                    N.d_2.Y(block2, composer2, localMap);
                    y0.h_2 setBlock = y0.j_2.g;
                    if (composer2.O_3 || !B4.k_2.a(composer2.N(), compositeKeyHash)) {
                        m5.a.i(compositeKeyHash, composer2, compositeKeyHash, setBlock);
                    }
                    y0.h_2 setModifier = y0.j_2.d;
                    N.d_2.Y(setModifier, composer2, materializedModifier);

                    I localMaterial3Typography = ((J1_2) composer2.k(K1_2.a)).g;
                    E1_2.b("Episodes", null, AppColors.TextPrimary, 0L, null, M0.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, localMaterial3Typography, composer2, 196998, 0, 65498);

                    // Box holding the season selector and its dropdown menu
                    H boxMeasurePolicy = u.o_2.e(Z.b_2.j, false);
                    int boxKeyHash = composer2.P;
                    m0_2 boxLocalMap = composer2.m();
                    // The box takes the bare modifier companion, with no size or padding of its
                    // own.
                    q_2 boxModifier = Z.a.d(composer2, modifierCompanion);
                    composer2.b0();
                    if (composer2.O_3) {
                        composer2.l(factory);
                    } else {
                        composer2.k0();
                    }
                    N.d_2.Y(block, composer2, boxMeasurePolicy);
                    N.d_2.Y(block2, composer2, boxLocalMap);
                    if (composer2.O_3 || !B4.k_2.a(composer2.N(), boxKeyHash)) {
                        m5.a.i(boxKeyHash, composer2, boxKeyHash, setBlock);
                    }
                    N.d_2.Y(setModifier, composer2, boxModifier);

                    float cornerRadius = 8;
                    A.d_2 buttonShape = A.e.a(cornerRadius);
                    long buttonColor = AppColors.ChipBackground;
                    q_2 clippedModifier = x3.a.r(modifierCompanion, A.e.a(cornerRadius));
                    float borderWidth = 1;
                    long borderBase = t_2.d;
                    // The selector is clipped and bordered with the same radius 8 and width 1 as
                    // the menu below, with the border colour derived from t_2.d at 0.1f.
                    q_2 modifierW = s.b(clippedModifier, borderWidth, t_2.c(0.1f, borderBase), A.e.a(cornerRadius));
                    composer2.X(2028117042);
                    Object objCA = composer2.N();
                    V_2 emptySlot = N.l_2.a;
                    b0_2 expandedState = this.seasonsState;
                    // Unlike the entry actions, this onClick has no change check. It is built
                    // once, while the slot holds emptySlot, and is then reused, bound to the
                    // expandedState it captured.
                    if (objCA == emptySlot) {
                        objCA = new MenuStateAction(expandedState, 8);
                        composer2.h0(objCA);
                    }
                    A4.a onClick = (A4.a) objCA;
                    composer2.p(false);

                    // The selector's inner content is a two-argument ScreenContent that receives
                    // episodesState and selectedSeasonIndex.
                    x1_2.b(onClick, modifierW, false, buttonShape, buttonColor, 0L, 0.0f, null, null, V.f_2.b(1742406151, new ScreenContent(this.episodesState, this.selectedSeasonIndex), composer2), composer2, 24582, 996);

                    // The expanded flag is read once here and passed as the first argument of
                    // r_2.a, together with the onDismissRequest built below.
                    boolean zBooleanValue = ((Boolean) expandedState.getValue()).booleanValue();
                    composer2.X(2028167763);
                    Object objCA2 = composer2.N();
                    if (objCA2 == emptySlot) {
                        // onDismissRequest is cached the same way as onClick but is built with
                        // MenuStateAction code 9 instead of 8.
                        objCA2 = new MenuStateAction(expandedState, 9);
                        composer2.h0(objCA2);
                    }
                    A4.a onDismissRequest = (A4.a) objCA2;
                    composer2.p(false);

                    q_2 modifierB = s.b(androidx.compose.foundation.a.b(modifierCompanion, AppColors.MenuBackground, K_2.a_2), borderWidth, t_2.c(0.1f, borderBase), A.e.a(cornerRadius));

                    // The argument order (episodesState, selectedSeasonIndex, expandedState)
                    // selects kind 0. The list here becomes the body's seasonsState, and the
                    // expanded flag becomes its episodesState, which each DispatchAction receives.
                    V.a menuContent = V.f_2.b(-1285592851, new SeasonMenuContent(this.episodesState, this.selectedSeasonIndex, expandedState), composer2);
                    r_2.a(zBooleanValue, onDismissRequest, modifierB, 0L, null, null, null, 0L, 0.0f, 0.0f, null, menuContent, composer2, 48, 48, 2040);

                    composer2.p(true);
                    composer2.p(true);
                } else {
                    composer2.S();
                }
                return o4.r_2.a;
        }
    }
}
