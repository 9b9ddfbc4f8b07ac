/*
 * Draws one of two top-bar icons in AppColors.textPrimary, chosen by the kind given at
 * construction. Kind 0 draws the vector returned by android.support.v4.media.session.b_2.B()
 * labelled "Back". Any other value draws a three-dot vector labelled "More options". That vector
 * is built lazily into the static field b5.d_2.d and reused afterwards, and TopBarLambdas wraps
 * both static instances.
 */
package app.browse;

import K.c0_2;

import N.U0_2;

import g0.S_2;

import kotlin.Unit;

import m0.G;

import theme.AppColors;

public final class TopBarIconLambdas implements A4.e {
    public static final TopBarIconLambdas BACK_ICON = new TopBarIconLambdas(0);
    public static final TopBarIconLambdas MORE_ICON = new TopBarIconLambdas(1);
    public final int kind;

    public TopBarIconLambdas(int i) {
        this.kind = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                N.p_2 composer = (N.p_2) obj;
                // Mask 3 covers bits 1 and 2: the icon is drawn unless the value is exactly 2 and
                // composer.D() is true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    c0_2.a(android.support.v4.media.session.b_2.B(), "Back", null, AppColors.textPrimary, composer, 3120, 4);
                } else {
                    composer.S();
                }
                break;
            default:
                N.p_2 composer2 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // The "more" icon vector is built once and cached.
                    m0.f_2 imageVectorW = b5.d_2.d;
                    // Only a call that finds the field null builds the vector. The result is
                    // stored back at the end, so later calls go straight to drawing.
                    if (imageVectorW == null) {
                        m0.e imageVectorBuilder = new m0.e("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = G.a;
                        S_2 solidColor = new S_2(g0.t_2.b);
                        // The path has three subpaths of the same shape, started at (12, 8), (12,
                        // 10) and (12, 16), each ended by pathBuilder.j().
                        U0_2 pathBuilder = new U0_2(4);
                        pathBuilder.r(12.0f, 8.0f);
                        pathBuilder.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.u(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.u(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.u(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.j();
                        pathBuilder.r(12.0f, 10.0f);
                        pathBuilder.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.u(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.u(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.u(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.j();
                        pathBuilder.r(12.0f, 16.0f);
                        pathBuilder.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.u(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.u(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.u(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.j();
                        // The finished path list is added to the builder with solidColor before
                        // the vector is built from it.
                        m0.e.a(imageVectorBuilder, pathBuilder.j, solidColor, null, 1.0f, 0, 2, 1.0f);
                        imageVectorW = imageVectorBuilder.b();
                        b5.d_2.d = imageVectorW;
                    }
                    c0_2.a(imageVectorW, "More options", null, AppColors.textPrimary, composer2, 3120, 4);
                } else {
                    composer2.S();
                }
                break;
        }
        return unit;
    }
}
