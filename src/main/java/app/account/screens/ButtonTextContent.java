/*
 * Supplies the body of three text buttons as a three-argument callback: the first argument is the
 * button scope, the second the composer and the third a changed-bits int. kind picks the label,
 * with 0 giving "Back" and 1 or any other value giving "Offline downloads". The three shared
 * constants are the instances that ComposableSingletons wraps.
 */
package app.account.screens;

import K.E1_2;

import N.p_2;

import B4.k_2;

import o4.r_2;

import u.g0_2;

public final class ButtonTextContent implements A4.f_2 {
    /**
     * Kind 0, the only constant whose label is "Back".
     */
    public static final ButtonTextContent BACK_LABEL = new ButtonTextContent(0);

    /**
     * Kind 2 falls to the default branch, which renders exactly what kind 1 renders.
     */
    public static final ButtonTextContent OFFLINE_LABEL_OUTLINED = new ButtonTextContent(2);

    public static final ButtonTextContent OFFLINE_LABEL = new ButtonTextContent(1);
    public final int kind;

    public ButtonTextContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    g0_2 scope = (g0_2) obj;
                    p_2 composer = (p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    k_2.f(scope, "$this$TextButton");
                    // Masks bits 0 and 4 of the changed int. The result is 16 only when bit 4 is
                    // set and bit 0 is clear, so a value of 16 can take the composer.S() path
                    // while 17 always emits the label; either way the method returns r_2.a.
                    if ((intValue & 17) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        E1_2.b("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return r_2.a;
                }
            case 1:
                {
                    g0_2 scope = (g0_2) obj;
                    p_2 composer = (p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    k_2.f(scope, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        E1_2.b("Offline downloads", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return r_2.a;
                }
            default:
                {
                    g0_2 scope = (g0_2) obj;
                    p_2 composer = (p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    k_2.f(scope, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        E1_2.b("Offline downloads", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return r_2.a;
                }
        }
    }
}
