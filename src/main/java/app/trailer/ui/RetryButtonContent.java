/*
 * Composable content for a text button: it receives the button scope, the composer and change
 * flags, and either takes the composer's skip path or passes the text "Retry" in the accent color
 * to E1_2.b.
 */
package app.trailer.ui;

import K.E1_2;

import N.p_2;

import app.theme.AppColors;

import o4.r_2;

import u.g0_2;

public final class RetryButtonContent implements A4.f_2 {

    public static final RetryButtonContent INSTANCE = new RetryButtonContent();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        g0_2 buttonScope = (g0_2) obj;

        p_2 composer = (p_2) obj2;

        int intValue = ((Number) obj3).intValue();
        B4.k_2.f(buttonScope, "$this$TextButton");
        // The mask 17 keeps bits 0 and 4; e.g. flags 16 mask to 16, so S() runs instead of drawing
        // when D() is true, while 17 masks to 17 and always draws.
        if ((intValue & 17) == 16 && composer.D()) {
            composer.S();
        } else {

            E1_2.b("Retry", null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
        }
        return r_2.a;
    }
}
