/*
 * Singleton composable content that draws a 14-size icon described as "Remove". The "Filled.Close"
 * vector is built on first use and kept in the static I4.n_2.a_2, so later calls skip building the
 * path and reuse it. ComposeCache wraps the instance, and the card's remove button shows it.
 */
package app.tv.ui;

import K.c0_2;

import N.U0_2;

import g0.S_2;
import g0.t_2;

import m0.G;

public final class RemoveIcon implements A4.e {
    public static final RemoveIcon instance;

    static {
        RemoveIcon removeIcon = new RemoveIcon();
        instance = removeIcon;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        m0.f_2 value;
        N.p_2 composer = (N.p_2) composerArg;
        // When the flags masked with 3 equal 2 and composer.D() is true, only composer.S() runs
        // and no icon is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            m0.f_2 imageVector = I4.n_2.a_2;
            if (imageVector == null) {
                m0.e builder = new m0.e("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = G.a;
                S_2 solidColor = new S_2(t_2.b);
                U0_2 pathBuilder = new U0_2(4);
                // Eleven line segments plus the closing one trace two diagonal bars between (5,5)
                // and (19,19) that cross around (12,12).
                pathBuilder.r(19.0F, 6.41F);
                pathBuilder.p(17.59F, 5.0F);
                pathBuilder.p(12.0F, 10.59F);
                pathBuilder.p(6.41F, 5.0F);
                pathBuilder.p(5.0F, 6.41F);
                pathBuilder.p(10.59F, 12.0F);
                pathBuilder.p(5.0F, 17.59F);
                pathBuilder.p(6.41F, 19.0F);
                pathBuilder.p(12.0F, 13.41F);
                pathBuilder.p(17.59F, 19.0F);
                pathBuilder.p(19.0F, 17.59F);
                pathBuilder.p(13.41F, 12.0F);
                pathBuilder.j();
                m0.e.a(builder, pathBuilder.j, solidColor, null, 1.0F, 0, 2, 1.0F);
                value = builder.b();
                // The vector is assigned only after builder.b() finishes, so the static holds
                // either null or a complete vector.
                I4.n_2.a_2 = value;
            } else {
                value = imageVector;
            }
            long color = t_2.d;
            Z.q_2 size = androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 14);
            c0_2.a(value, "Remove", size, color, composer, 3504, 0);
        }
        return o4.r_2.a;
    }
}
