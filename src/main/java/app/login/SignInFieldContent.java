/*
 * Draws five small pieces of the sign-in fields, chosen by variant: an error icon, a surface
 * around that error icon, the "Email address" label, an email icon and a password icon. Five
 * shared singletons cover variants 0 to 4, and SignInFieldComposables wraps them in V.a objects.
 * Each branch either calls composer.S() or emits its piece, then returns o4.r_2.a.
 */
package app.login;

import K.E1_2;
import K.c0_2;
import K.x1_2;

import N.U0_2;

import app.theme.AppColors;

import g0.K_2;
import g0.S_2;

import m0.G;

public final class SignInFieldContent implements A4.e {

    public static final SignInFieldContent errorLabel = new SignInFieldContent(0);

    public static final SignInFieldContent trailingIcon = new SignInFieldContent(1);

    public static final SignInFieldContent emailLabel = new SignInFieldContent(2);

    public static final SignInFieldContent emailIcon = new SignInFieldContent(3);

    public static final SignInFieldContent passwordLabel = new SignInFieldContent(4);
    /**
     * Set once by the constructor. Values 0 to 3 have their own cases, and every other value,
     * including 4, takes the default password-icon branch.
     */
    public final int variant;

    public SignInFieldContent(int v) {
        variant = v;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Z.n_2 modifier = Z.n_2.a;
        o4.r_2 unit = o4.r_2.a;
        switch (variant) {
            case 0:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    // Low-bit check shared by all branches: changed values 2 and 6 both give 2,
                    // and with composer.D() true nothing is drawn.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        // The icon comes from b5.l_2.B() and is tinted with K_2.d(4294937216L).
                        // Its modifier applies a.i(…, 12) inside c_2.k(…, 26).
                        m0.f_2 errorIcon = b5.l_2.B();
                        long tint = K_2.d(4294937216L);
                        c0_2.a(errorIcon, null,
                                androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a.i(modifier, 12),
                                26), tint, composer, 3504, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        long background = K_2.d(872377195L);
                        // Nests another lambda rather than drawing directly. The x1_2.a surface,
                        // with shape A.e.a(18), gets errorLabelLambda as its content, so
                        // trailingIcon shows the variant-0 error icon inside it.
                        x1_2.a(null, A.e.a(18), background, 0L, 0.0F, 0.0F, null, SignInFieldComposables.errorLabelLambda, composer, 12583296, 121);
                    }
                    return unit;
                }
            case 2:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        // Only variant 2 emits text. It uses AppColors.labelText with the flags
                        // 390 and 131066.
                        E1_2.b("Email address", null, AppColors.labelText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    }
                    return unit;
                }
            case 3:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        // Build the email icon once and cache it
                        m0.f_2 emailIcon = b5.d_2.c;
                        // The static b5.d_2.c stays null only until the first draw of this branch.
                        // Every later draw reads the stored icon instead of rebuilding the path.
                        if (emailIcon == null) {
                            m0.e builder = new m0.e("Filled.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = G.a;
                            S_2 fill = new S_2(g0.t_2.b);
                            U0_2 path = new U0_2(4);
                            path.r(20.0F, 4.0F);
                            path.p(4.0F, 4.0F);
                            path.l(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.p(2.0F, 18.0F);
                            path.l(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.o(16.0F);
                            path.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.p(22.0F, 6.0F);
                            path.l(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.j();
                            path.r(20.0F, 8.0F);
                            path.q(-8.0F, 5.0F);
                            path.q(-8.0F, -5.0F);
                            path.p(4.0F, 6.0F);
                            path.q(8.0F, 5.0F);
                            path.q(8.0F, -5.0F);
                            path.x(2.0F);
                            path.j();
                            // The finished path from path.j is added to the builder with the fill
                            // made from g0.t_2.b. builder.b() then produces the icon that is
                            // stored in the cache.
                            m0.e.a(builder, path.j, fill, null, 1.0F, 0, 2, 1.0F);
                            emailIcon = b5.d_2.c = builder.b();
                        }
                        long tint = AppColors.accent;
                        // Unlike the error icon, this icon and the password icon pass a
                        // description ("Email", "Password") and use AppColors.accent with
                        // c_2.k(modifier, 20).
                        c0_2.a(emailIcon, "Email", androidx.compose.foundation.layout.c_2.k(modifier, 20), tint, composer, 3504, 0);
                    }
                    return unit;
                }
            // Reached for variant 4 (passwordLabel) and any value outside 0 to 3. The icon comes
            // from g.a.w() on each draw, with no caching in this class.
            default:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        m0.f_2 passwordIcon = g.a.w();
                        long tint = AppColors.accent;
                        c0_2.a(passwordIcon, "Password", androidx.compose.foundation.layout.c_2.k(modifier, 20), tint, composer, 3504, 0);
                    }
                    return unit;
                }
        }
    }
}
