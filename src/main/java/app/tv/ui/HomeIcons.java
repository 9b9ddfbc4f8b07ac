/*
 * Provides two home-icon vectors. Each is obtained by handing o4.f_2.g a DefaultValueSupplier of
 * kind 0 or 1, which calls back into buildHomeIcon with false or true. buildHomeIcon draws one
 * house path on a 24 by 24 viewport and varies only the name and which of its two color slots is
 * set.
 */
package app.tv.ui;

import N.U0_2;

import g0.S_2;
import g0.t_2;

import m0.G;

public abstract class HomeIcons {
    public static final o4.o_2 homeOutlineIcon;
    public static final o4.o_2 homeSelectedIcon;

    static {
        DefaultValueSupplier defaultValue0 = new DefaultValueSupplier(0);
        homeOutlineIcon = o4.f_2.g(defaultValue0);
        DefaultValueSupplier defaultValue1 = new DefaultValueSupplier(1);
        homeSelectedIcon = o4.f_2.g(defaultValue1);
    }

    public static final m0.f_2 getHomeOutlineIcon() {
        return (m0.f_2) homeOutlineIcon.getValue();
    }

    public static final m0.f_2 buildHomeIcon(boolean z) {
        m0.f_2 imageVector;
        float basePx = 24;
        m0.e builder = new m0.e(z ? "HomeSelected" : "HomeOutline", basePx, basePx, 24.0F, 24.0F, 0L, 0, false, 224);
        // Selected puts the S_2 color in the first slot and leaves the second null; outline does
        // the reverse. Either way the same width of 2 is passed.
        S_2 solidColor = z ? new S_2(t_2.b) : null;
        S_2 solidColor2 = z ? null : new S_2(t_2.b);
        int defaultFillType = G.a;
        U0_2 pathBuilder = new U0_2(4);
        // The house outline has walls from x 3 to 21, a roof peak curving near (12, 2.1), and a
        // door arch between x 8.5 and 15.5 that reaches up to y 12.5.
        pathBuilder.r(3.0F, 10.0F);
        pathBuilder.p(11.0F, 3.0F);
        pathBuilder.s(12.0F, 2.1F, 13.0F, 3.0F);
        pathBuilder.p(21.0F, 10.0F);
        pathBuilder.p(21.0F, 20.0F);
        pathBuilder.s(21.0F, 21.0F, 20.0F, 21.0F);
        pathBuilder.p(15.5F, 21.0F);
        pathBuilder.p(15.5F, 15.5F);
        pathBuilder.s(15.5F, 12.5F, 12.0F, 12.5F);
        pathBuilder.s(8.5F, 12.5F, 8.5F, 15.5F);
        pathBuilder.p(8.5F, 21.0F);
        pathBuilder.p(4.0F, 21.0F);
        pathBuilder.s(3.0F, 21.0F, 3.0F, 20.0F);
        pathBuilder.j();
        m0.e.a(builder, pathBuilder.j, solidColor, solidColor2, 2.0F, 1, 1, 4.0F);
        imageVector = builder.b();
        return imageVector;
    }
}
