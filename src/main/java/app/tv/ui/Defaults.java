/*
 * Shared static styling values: a 24 corner shape, an item size of 44, a dim color, and a brush
 * built by a1.a.D from two colors derived through t_2.c, one with 0.6 of the accent and one with
 * 0.45.
 */
package app.tv.ui;

import g0.C_2;
import g0.K_2;
import g0.t_2;

public abstract class Defaults {
    public static final A.d_2 cornerShape = A.e.a(24);
    public static final float itemSize;
    public static final long dimColor;
    public static final p.t_2 gradientBrush;

    static {
        itemSize = 44;
        dimColor = K_2.c(856628014);
        t_2[] colorArr = new t_2[2];
        long color0 = t_2.c(0.6F, V3.AppColors.accent);
        colorArr[0] = new t_2(color0);
        long color1 = t_2.c(0.45F, K_2.d(4287323382L));
        colorArr[1] = new t_2(color1);
        C_2 shader = a1.a.D(p4.l_2.r(colorArr), 0.0F, 14);
        gradientBrush = new p.t_2(1, shader);
    }
}
