/*
 * Implements the Kotlin Function2 shape, taking a composer and a changed-bits Number, with variant
 * picking one of fifteen numbered bodies or a default, all reading the single state holder.
 * Variants 0 to 7 and 9 create a callback object from state once, keep it in the composer's slot,
 * and hand it to an O0_2 call together with a content lambda. Variant 9 nests a variant 8 instance
 * as that content. Variant 8 draws a show/hide icon from a Boolean, 10 draws a sort row from a
 * SortOrder, 11 to 13 draw one sort option each, and 14 and the default draw pager labels from a
 * page number and a List. Every body returns Unit.
 */
package app.settings;

import K.E1_2;
import K.J1_2;
import K.K1_2;
import K.O0_2;
import K.c0_2;

import N.U0_2;
import N.V_2;
import N.b0_2;
import N.m0_2;

import g0.S_2;

import u.e0_2;
import u.f0_2;

import app.catalog.SortOrder;
import app.common.StateAction;
import app.ui.theme.AppColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content lambdas; {@link #variant} selects which one is rendered.
 */
public final class FilterBarContent implements Function2 {
    /**
     * Values 0 to 14 select a numbered case; every other int, such as 15 or -1, falls to the
     * default pager label.
     */
    public final int variant;

    /**
     * The value type depends on variant: Boolean for 8, SortOrder for 10 to 13, Number for 14 and
     * a List for the default. The other variants only pass the holder itself on. A mismatched
     * pairing throws ClassCastException when that body runs, not when the object is built.
     */
    public final b0_2 state;

    /**
     * Arguments come as state then variant, and case 9 relies on this order when it builds new
     * FilterBarContent(state, 8).
     */
    public FilterBarContent(b0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * Each branch casts composerObj to N.p_2 and changed to Number, so both must have those types.
     * state is read only here, at render time, so each call sees its current value.
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Z.n_2 modifierCompanion = Z.n_2.a;
        // What composer.N() returns is compared by identity against this value to decide whether a
        // callback still has to be created.
        V_2 empty = N.l_2.a;
        Unit unit = Unit.INSTANCE;
        b0_2 state = this.state;
        switch (this.variant) {
            case 0: {
                N.p_2 composer = (N.p_2) composerObj;
                // The body is emitted unless the low two bits of changed equal 2 and composer.D()
                // returns true; in that one case composer.S() runs instead. For example, changed =
                // 6 has low bits 2, so D() decides, while changed = 1 always renders.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Each case passes its own constant to composer.X before the slot lookup and
                    // calls composer.p(false) after it, so the pair should be kept together when a
                    // case is edited.
                    composer.X(-2119356390);
                    Object remembered = composer.N();
                    // On the first run N() yields the empty value, so a StateAction with code 27
                    // is built and stored through h0. Later runs get that stored instance back, so
                    // O0_2.f receives the same callback object on every recomposition.
                    if (remembered == empty) {
                        remembered = new StateAction(state, 27);
                        composer.h0(remembered);
                    }
                    composer.p(false);
                    // Cases 1 to 7 repeat this shape; they differ only in the callback class and
                    // code, the content singleton, and, in case 6, the O0_2 method called.
                    O0_2.f((Function0) remembered, null, false, null, null, null, null, null, null, ComposableSingletons.firstButtonContent, composer, 805306374, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 1: {
                N.p_2 composer = (N.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    composer.X(-1407012784);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        // Codes 28 and 29 in cases 1 and 2 continue the StateAction numbering
                        // begun at 27 in case 0.
                        remembered = new StateAction(state, 28);
                        composer.h0(remembered);
                    }
                    composer.p(false);
                    O0_2.f((Function0) remembered, null, false, null, null, null, null, null, null, ComposableSingletons.secondButtonContent, composer, 805306374, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 2: {
                N.p_2 composer = (N.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    composer.X(-1406992719);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new StateAction(state, 29);
                        composer.h0(remembered);
                    }
                    composer.p(false);
                    O0_2.f((Function0) remembered, null, false, null, null, null, null, null, null, ComposableSingletons.thirdButtonContent, composer, 805306374, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 3: {
                N.p_2 composer = (N.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    composer.X(-2119186925);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        // Cases 3 to 6 switch to PlayerListener with codes 0 to 3. Case 7 uses
                        // code 8 and case 9 uses code 9, so the code is what tells these callbacks
                        // apart.
                        remembered = new PlayerListener(state, 0);
                        composer.h0(remembered);
                    }
                    composer.p(false);
                    O0_2.f((Function0) remembered, null, false, null, null, null, null, null, null, ComposableSingletons.fourthButtonContent, composer, 805306374, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 4: {
                N.p_2 composer = (N.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    composer.X(-2119143694);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new PlayerListener(state, 1);
                        composer.h0(remembered);
                    }
                    composer.p(false);
                    O0_2.f((Function0) remembered, null, false, null, null, null, null, null, null, ComposableSingletons.fifthButtonContent, composer, 805306374, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 5: {
                N.p_2 composer = (N.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    composer.X(-2119079719);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new PlayerListener(state, 2);
                        composer.h0(remembered);
                    }
                    composer.p(false);
                    O0_2.f((Function0) remembered, null, false, null, null, null, null, null, null, ComposableSingletons.sixthButtonContent, composer, 805306374, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 6: {
                N.p_2 composer = (N.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    composer.X(-2119036682);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new PlayerListener(state, 3);
                        composer.h0(remembered);
                    }
                    composer.p(false);
                    // Unlike its neighbours, this case calls O0_2.e rather than O0_2.f, with
                    // otherwise identical arguments.
                    O0_2.e((Function0) remembered, null, false, null, null, null, null, null, null, ComposableSingletons.seventhButtonContent, composer, 805306374, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 7: {
                N.p_2 composer = (N.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    composer.X(-1155370624);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new PlayerListener(state, 8);
                        composer.h0(remembered);
                    }
                    composer.p(false);
                    // Content comes from ComposableSingletons2, not from ComposableSingletons as
                    // in cases 0 to 6.
                    O0_2.f((Function0) remembered, null, false, null, null, null, null, null, null, ComposableSingletons2.buttonContent, composer, 805306374, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 8: {
                N.p_2 composer = (N.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    m0.f_2 icon;
                    // True selects the Filled.Visibility vector and false selects
                    // Filled.VisibilityOff; the description text below follows the same value.
                    if ((Boolean) state.getValue()) {
                        icon = x3.a.m;
                        // The vector is built only while x3.a.m is still null and is then stored
                        // back there. Later calls, in any instance, reuse that one object instead
                        // of rebuilding the path.
                        if (icon == null) {
                            m0.e builder = new m0.e("Filled.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = m0.G.a;
                            S_2 fill = new S_2(g0.t_2.b);
                            U0_2 path = new U0_2(4);
                            path.r(12.0F, 4.5F);
                            path.k(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
                            path.l(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                            path.u(9.27F, -3.11F, 11.0F, -7.5F);
                            path.l(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                            path.j();
                            path.r(12.0F, 17.0F);
                            path.l(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.u(2.24F, -5.0F, 5.0F, -5.0F);
                            path.u(5.0F, 2.24F, 5.0F, 5.0F);
                            path.u(-2.24F, 5.0F, -5.0F, 5.0F);
                            path.j();
                            path.r(12.0F, 9.0F);
                            path.l(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                            path.u(1.34F, 3.0F, 3.0F, 3.0F);
                            path.u(3.0F, -1.34F, 3.0F, -3.0F);
                            path.u(-1.34F, -3.0F, -3.0F, -3.0F);
                            path.j();
                            // The finished path is added with a fill created from g0.t_2.b, and
                            // builder.b() then produces the icon that gets cached.
                            m0.e.a(builder, path.j, fill, null, 1.0F, 0, 2, 1.0F);
                            icon = builder.b();
                            x3.a.m = icon;
                        }
                    } else {
                        icon = x3.b_2.d;
                        // Same lazy build as the true branch, cached in x3.b_2.d instead.
                        if (icon == null) {
                            m0.e builder = new m0.e("Filled.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = m0.G.a;
                            S_2 fill = new S_2(g0.t_2.b);
                            U0_2 path = new U0_2(4);
                            path.r(12.0F, 7.0F);
                            path.l(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                            path.l(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
                            path.q(2.92F, 2.92F);
                            path.l(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
                            path.l(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                            path.l(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
                            path.q(2.16F, 2.16F);
                            path.k(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
                            path.j();
                            path.r(2.0F, 4.27F);
                            path.q(2.28F, 2.28F);
                            path.q(0.46F, 0.46F);
                            path.k(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
                            path.l(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                            path.l(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
                            path.q(0.42F, 0.42F);
                            path.p(19.73F, 22.0F);
                            path.p(21.0F, 20.73F);
                            path.p(3.27F, 3.0F);
                            path.p(2.0F, 4.27F);
                            path.j();
                            path.r(7.53F, 9.8F);
                            path.q(1.55F, 1.55F);
                            path.l(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                            path.l(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                            path.l(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                            path.q(1.55F, 1.55F);
                            path.l(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
                            path.l(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.l(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
                            path.j();
                            path.r(11.84F, 9.02F);
                            path.q(3.15F, 3.15F);
                            path.q(0.02F, -0.16F);
                            path.l(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                            path.q(-0.17F, 0.01F);
                            path.j();
                            m0.e.a(builder, path.j, fill, null, 1.0F, 0, 2, 1.0F);
                            icon = builder.b();
                            x3.b_2.d = icon;
                        }
                    }
                    // state is read a second time here; text and icon agree as long as the value
                    // does not change between the two reads. True gives "Hide password" and false
                    // gives "Show password".
                    String description = ((Boolean) state.getValue()).booleanValue() ? "Hide password" : "Show password";
                    long tint = AppColors.textMuted;
                    // Draws the chosen icon with that description and the textMuted tint; 20 is
                    // passed to c_2.k on the base modifier.
                    c0_2.a(icon, description, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 20), tint, composer, 3456, 0);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 9: {
                N.p_2 composer = (N.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    composer.X(1903614037);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new PlayerListener(state, 9);
                        composer.h0(remembered);
                    }
                    composer.p(false);
                    // The content is a fresh FilterBarContent with variant 8 over the same state,
                    // so this button shows whichever visibility icon variant 8 picks. The click
                    // callback is PlayerListener code 9, remembered as in the other cases.
                    O0_2.d((Function0) remembered, null, false, null, null, V.f_2.b(1778103268, new FilterBarContent(state, 8), composer), composer, 196614, 30);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 10: {
                N.p_2 composer = (N.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // The row holds a sort icon, the current sort label and a trailing icon, with
                    // the arrangement from u.j_2.g(4) between children and vertical alignment
                    // Z.b_2.t.
                    Z.q_2 rowModifier = androidx.compose.foundation.layout.a.j(modifierCompanion, 10, 6);
                    Z.h_2 verticalAlignment = Z.b_2.t;
                    u.b_2 horizontalArrangement = u.j_2.a;
                    f0_2 measurePolicy = e0_2.b(u.j_2.g(4), verticalAlignment, composer, 54);
                    int compositeKeyHash = composer.P;
                    m0_2 localMap = composer.m();
                    Z.q_2 materializedModifier = Z.a.d(composer, rowModifier);
                    y0.k_2.h.getClass();
                    y0.i_2 nodeFactory = y0.j_2.b;
                    // From composer.b0 down to composer.p(true) at the end of this case the calls
                    // form one bracket. composer.O_3 chooses between l(nodeFactory) and k0(), and
                    // the measure policy, local map, key hash and modifier are set inside it in
                    // that order.
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    N.d_2.Y(y0.j_2.f, composer, measurePolicy);
                    N.d_2.Y(y0.j_2.e, composer, localMap);
                    y0.h_2 setCompositeKeyHash = y0.j_2.g;
                    // The hash is written when O_3 is true or when the slot value differs from
                    // compositeKeyHash, so an unchanged hash is not rewritten.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                        m5.a.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    N.d_2.Y(y0.j_2.d, composer, materializedModifier);
                    m0.f_2 sortIcon = b5.d_2.e_2;
                    // Filled.Sort is built lazily and cached in b5.d_2.e_2 the same way as the
                    // visibility icons.
                    if (sortIcon == null) {
                        m0.e builder = new m0.e("Filled.Sort", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = m0.G.a;
                        S_2 fill = new S_2(g0.t_2.b);
                        U0_2 path = new U0_2(4);
                        path.r(3.0F, 18.0F);
                        path.o(6.0F);
                        path.x(-2.0F);
                        path.p(3.0F, 16.0F);
                        path.x(2.0F);
                        path.j();
                        path.r(3.0F, 6.0F);
                        path.x(2.0F);
                        path.o(18.0F);
                        path.p(21.0F, 6.0F);
                        path.p(3.0F, 6.0F);
                        path.j();
                        path.r(3.0F, 13.0F);
                        path.o(12.0F);
                        path.x(-2.0F);
                        path.p(3.0F, 11.0F);
                        path.x(2.0F);
                        path.j();
                        m0.e.a(builder, path.j, fill, null, 1.0F, 0, 2, 1.0F);
                        sortIcon = builder.b();
                        b5.d_2.e_2 = sortIcon;
                    }
                    long accent = AppColors.accent;
                    c0_2.a(sortIcon, "Sort", androidx.compose.foundation.layout.c_2.k(modifierCompanion, 16), accent, composer, 3504, 0);
                    // Ordinal 0 is labelled Most Popular, 1 Highest Rated, and 2 keeps the initial
                    // Newest; any other ordinal throws D0.e(0). Example: ordinal 1 passes the
                    // first test, fails the second and lands in its else, setting Highest Rated.
                    // The mapping goes by position, so reordering the SortOrder constants changes
                    // these labels but not cases 11 to 13, which compare constants.
                    int ordinal = ((SortOrder) state.getValue()).ordinal();
                    String label = "Newest";
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new D0.e(0);
                            }
                        } else {
                            label = "Highest Rated";
                        }
                    } else {
                        label = "Most Popular";
                    }
                    H0.I labelStyle = ((J1_2) composer.k(K1_2.a)).l;
                    M0.k_2 labelWeight = M0.k_2.n;
                    // The label uses textPrimary, weight M0.k_2.n and the style read from field l
                    // of composer.k(K1_2.a).
                    E1_2.b(label, null, AppColors.textPrimary, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196992, 0, 65498);
                    // The trailing icon comes from g.a.u() with description "Select sort" and the
                    // muted tint.
                    c0_2.a(g.a.u(), "Select sort", null, AppColors.textMuted, composer, 3120, 4);
                    // This closes the bracket opened at composer.b0 above and must stay the last
                    // call before the else.
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 11: {
                N.p_2 composer = (N.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // The option is highlighted when it equals the current value, taking accent
                    // colour and weight M0.k_2.o; otherwise it gets textPrimary and M0.k_2.l.
                    // state is read once for colour and again for weight.
                    SortOrder current = (SortOrder) state.getValue();
                    SortOrder option = SortOrder.POPULAR;
                    E1_2.b("Most Popular", null, current == option ? AppColors.accent : AppColors.textPrimary, 0L, null,
                            (SortOrder) state.getValue() == option ? M0.k_2.o : M0.k_2.l, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131034);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 12: {
                N.p_2 composer = (N.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Same as case 11 for TOP_RATED; the match is by constant identity, not by
                    // ordinal as in case 10.
                    SortOrder current = (SortOrder) state.getValue();
                    SortOrder option = SortOrder.TOP_RATED;
                    E1_2.b("Highest Rated", null, current == option ? AppColors.accent : AppColors.textPrimary, 0L, null,
                            (SortOrder) state.getValue() == option ? M0.k_2.o : M0.k_2.l, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131034);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 13: {
                N.p_2 composer = (N.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Same as case 11 for NEWEST.
                    SortOrder current = (SortOrder) state.getValue();
                    SortOrder option = SortOrder.NEWEST;
                    E1_2.b("Newest", null, current == option ? AppColors.accent : AppColors.textPrimary, 0L, null,
                            (SortOrder) state.getValue() == option ? M0.k_2.o : M0.k_2.l, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131034);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 14: {
                N.p_2 composer = (N.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // state holds the page number as a Number. Values of 1 or below, such as 0,
                    // give textMuted, while 2 or more give textPrimary; intValue drops any
                    // fraction.
                    H0.I buttonStyle = ((J1_2) composer.k(K1_2.a)).n;
                    M0.k_2 buttonWeight = M0.k_2.o;
                    // Dimmed on the first page.
                    long color = ((Number) state.getValue()).intValue() > 1 ? AppColors.textPrimary : AppColors.textMuted;
                    Z.q_2 paddedModifier = androidx.compose.foundation.layout.a.j(modifierCompanion, 16, 8);
                    E1_2.b("◄ Previous", paddedModifier, color, 0L, null, buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 196662, 0, 65496);
                } else {
                    composer.S();
                }
                return unit;
            }
            default: {
                N.p_2 composer = (N.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // state holds the current page's items. A full page of exactly 10 items keeps
                    // textPrimary, while 9 items or an empty list give textMuted.
                    H0.I buttonStyle = ((J1_2) composer.k(K1_2.a)).n;
                    M0.k_2 buttonWeight = M0.k_2.o;
                    // Dimmed when the current page holds fewer than 10 items.
                    long color = ((List) state.getValue()).size() >= 10 ? AppColors.textPrimary : AppColors.textMuted;
                    Z.q_2 paddedModifier = androidx.compose.foundation.layout.a.j(modifierCompanion, 16, 8);
                    E1_2.b("Next ►", paddedModifier, color, 0L, null, buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 196662, 0, 65496);
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }
}
