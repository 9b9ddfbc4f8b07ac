/*
 * Supplies the content of two button slots. Variant 0 draws a refresh icon, a spacer and a "Try
 * Again" label; every other variant draws a single "Exit" label. ErrorButtonLambdas wraps the two
 * shared instances. The refresh icon is built as a vector path on first use and kept in a static
 * field, so later compositions reuse it.
 */
package app.player.ui2;

import K.E1_2;
import g0.SolidColor;
import m0.ImageVector;
import o4.Unit;

public final class ErrorButtonContent implements A4.f_2 {
    public static final ErrorButtonContent retryButton = new ErrorButtonContent(0);
    public static final ErrorButtonContent exitButton = new ErrorButtonContent(1);
    /**
     * 0 selects the retry content; any other value falls through to the exit content.
     */
    public final int variant;

    public ErrorButtonContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                u.g0_2 g0Var = (u.g0_2) obj;
                N.Composer composer = (N.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                B4.Intrinsics.checkNotNullParameter(g0Var, "$this$Button");
                // When the masked flag bits equal 16 and D() returns true, this branch calls S()
                // and emits nothing; otherwise it draws the content.
                if ((intValue & 17) != 16 || !composer.D()) {
                    ImageVector refreshIcon = x3.b_2.c;
                    if (refreshIcon == null) {
                        // Builds the refresh icon once and caches it
                        m0.e builder = new m0.e("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = m0.G.a;
                        SolidColor fill = new SolidColor(g0.t_2.b);
                        N.U0_2 path = new N.U0_2(4);
                        path.r(17.65f, 6.35f);
                        path.k(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                        path.l(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        path.u(3.57f, 8.0f, 7.99f, 8.0f);
                        path.l(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        path.o(-2.08f);
                        path.l(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        path.l(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        path.u(2.69f, -6.0f, 6.0f, -6.0f);
                        path.l(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        path.p(13.0f, 11.0f);
                        path.o(7.0f);
                        path.w(4.0f);
                        path.q(-2.35f, 2.35f);
                        path.j();
                        m0.e.a(builder, path.j, fill, null, 1.0f, 0, 2, 1.0f);
                        refreshIcon = builder.b();
                        // The result of builder.b() is stored in x3.b_2.c, so the null check above
                        // is true only on the first draw after the class loads.
                        x3.b_2.c = refreshIcon;
                    }
                    // The icon is given "Try Again" as its description, the same text as the label
                    // drawn after the spacer.
                    K.c0_2.a(refreshIcon, "Try Again", androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 18), 0L, composer, 432, 8);
                    u.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(Z.n_2.a, 6));
                    E1_2.b("Try Again", null, 0L, 0L, null, M0.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                    break;
                } else {
                    composer.S();
                    break;
                }
            default:
                u.g0_2 g0Var2 = (u.g0_2) obj;
                N.Composer composer2 = (N.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                B4.Intrinsics.checkNotNullParameter(g0Var2, "$this$Button");
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    // The exit content has no icon and draws only the "Exit" text.
                    E1_2.b("Exit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                } else {
                    composer2.S();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
