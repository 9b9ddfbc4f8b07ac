/*
 * Supplies the inner content for two button kinds from one class. The kind passed at construction
 * selects the branch in g: 0 draws a play icon, a spacer and a "Play" label, and any other value
 * draws only a "Close" label. The two static instances are the ones wrapped by PlayButtonLambdas
 * and CloseButtonLambdas, so each content object is shared rather than recreated.
 */
package app.browse;

import K.E1_2;
import K.c0_2;

import app.home2.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import u.g0_2;

public final class ButtonContent implements A4.f_2 {
    public static final ButtonContent PLAY_BUTTON = new ButtonContent(0);
    public static final ButtonContent CLOSE_BUTTON = new ButtonContent(1);
    public final int kind;

    public ButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                g0_2 scope = (g0_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // 17 is 16 plus 1, so the content is emitted unless bit 16 is set, bit 1 is clear
                // and composer.D() returns true; only that case falls through to composer.S().
                if ((iIntValue & 17) != 16 || !composer.D()) {
                    c0_2.a(AppHelpers.getPlayArrowIcon(), null, androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 20), 0L, composer, 432, 8);
                    u.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(Z.n_2.a, 4));
                    E1_2.b("Play", null, 0L, 0L, null, M0.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                } else {
                    composer.S();
                }
                break;
            default:
                g0_2 scope2 = (g0_2) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                // Same mask test as the play branch, so both kinds skip under the same flag
                // values.
                if ((iIntValue2 & 17) != 16 || !composer2.D()) {
                    E1_2.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.S();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
