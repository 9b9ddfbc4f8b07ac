/*
 * Content for the two fixed feed items, chosen by kind. Kind 0 (ACTIONS_ITEM) lays out a padded
 * box holding one element coloured AppColors.Accent, and any other kind (SPACER_ITEM uses 1) emits
 * a single element sized 32. Both kinds receive the item scope, a composer and an int of changed
 * flags through g.
 */
package app.feed;

import K.J0_2;

import N.m0_2;
import N.p_2;

import Z.q_2;

import app.theme.AppColors;

import o4.r_2;

import w0.H;

public final class LazyItemContent implements A4.f_2 {
    public static final LazyItemContent SPACER_ITEM = new LazyItemContent(1);
    public static final LazyItemContent ACTIONS_ITEM = new LazyItemContent(0);
    public final int kind;

    public LazyItemContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                v.d_2 lazyItemScope = (v.d_2) scope;
                p_2 composer = (p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                B4.k_2.f(lazyItemScope, "$this$item");
                // The mask 17 keeps bits 0 and 4. With changed = 16 the result is 16, and if
                // composer.D() also returns true, only composer.S() runs. With changed = 17 the
                // result is 17 and the content is built.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    Z.n_2 modifierCompanion = Z.n_2.a;
                    q_2 modifierC = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    q_2 paddedModifier = androidx.compose.foundation.layout.a.i(modifierC, 32);
                    H measurePolicy = u.o_2.e(Z.b_2.n, false);
                    int compositeKeyHash = composer.P;
                    m0_2 localMap = composer.m();
                    q_2 materializedModifier = Z.a.d(composer, paddedModifier);
                    y0.k_2.h.getClass();
                    y0.i_2 factory = y0.j_2.b;

                    // composer.b0() is matched by composer.p(true) after the child element.
                    // Between them the node is created through factory when composer.O_3 is set;
                    // otherwise composer.k0() is called.
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    N.d_2.Y(y0.j_2.f, composer, measurePolicy);
                    N.d_2.Y(y0.j_2.e, composer, localMap);
                    y0.h_2 setCompositeKeyHash = y0.j_2.g;
                    if (composer.O_3 || !B4.k_2.a(composer.N(), compositeKeyHash)) {
                        m5.a.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    N.d_2.Y(y0.j_2.d, composer, materializedModifier);

                    // The child is sized 36 and coloured AppColors.Accent, inside a box padded by
                    // 32.
                    J0_2.a(0.0f, 0, 54, 28, AppColors.Accent, 0L, composer, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 36));

                    composer.p(true);
                }
                return r_2.a;
            default:
                v.d_2 lazyItemScope2 = (v.d_2) scope;
                p_2 composer2 = (p_2) composerArg;
                int intValue1 = ((Number) changedArg).intValue();
                B4.k_2.f(lazyItemScope2, "$this$item");
                if ((intValue1 & 17) == 16 && composer2.D()) {
                    composer2.S();
                } else {
                    // The spacer case builds no layout node of its own; it passes a modifier sized
                    // 32 straight to u.c_2.b.
                    u.c_2.b(composer2, androidx.compose.foundation.layout.c_2.e(Z.n_2.a, 32));
                }
                return r_2.a;
        }
    }
}
