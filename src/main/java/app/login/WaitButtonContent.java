/*
 * Chooses the content of a button from the two stored values. Each branch is drawn inside its own
 * composer group, keyed 359977133 for the indicator and 360121810 for the text, and each group is
 * closed with p(false). The J0_2.a indicator is drawn in AppColors.onAccent with a size modifier
 * built by c_2.k with 22.
 */
package app.login;

import K.E1_2;
import K.J0_2;

import theme.AppColors;

import u.g0_2;

/**
 * Button content: a progress indicator while enabled, otherwise the lockout countdown or the sign-in label.
 */
public final class WaitButtonContent implements A4.f_2 {

    public final long remainingSeconds;

    public final boolean enabled;

    public WaitButtonContent(long remainingSeconds, boolean enabled) {
        this.enabled = enabled;
        this.remainingSeconds = remainingSeconds;
    }

    @Override
    public Object g(Object object, Object object2, Object object3) {
        g0_2 scope = (g0_2) object;
        N.p_2 composer = (N.p_2) object2;
        int intValue = ((Number) object3).intValue();
        B4.k_2.f(scope, "$this$Button");
        // Skips through S() only when the mask ANDed with 17 equals 16 and D() returns true. A
        // mask of 16 can skip, while 17 or 0 always renders.
        if ((intValue & 17) == 16 && composer.D()) {
            composer.S();
        } else if (enabled) {
            composer.X(359977133);
            J0_2.a((float) 2.5, 0, 438, 24, AppColors.onAccent, 0L, composer,
                    androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 22));
            composer.p(false);
        } else {
            composer.X(360121810);
            long secondsLeft = remainingSeconds;
            String str = "Sign In";
            // "Sign In" is kept for zero or negative values. For example, 90 gives minutesLeft 1
            // and displaySeconds 30, producing "Wait 1:" followed by J4.j_2.o0 applied to "30"
            // with 2.
            if (secondsLeft > 0) {
                long secondsInMinutes = 60;
                long minutesLeft = secondsLeft / secondsInMinutes;
                long displaySeconds = secondsLeft % secondsInMinutes;
                String timeText = minutesLeft + ":" + J4.j_2.o0(String.valueOf(displaySeconds), 2);
                str = "Wait " + timeText;
            }
            M0.k_2 textStyle = M0.k_2.o;
            N.p_2 composer2 = composer;
            composer = composer2;
            E1_2.b(str, null, 0L, 0L, null, textStyle, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer2, 196608, 0, 131038);
            composer.p(false);
        }
        return o4.r_2.a;
    }
}
