/*
 * Renders one O0_2.f button whose click action is the A4.a passed to the constructor. Its label is
 * one of three shared V.a lambdas, chosen by variant. h casts the composer, then either calls
 * composer.S() or emits the button, and returns o4.r_2.a.
 */
package app.login;

import K.O0_2;

import app.browse.CloseButtonLambdas;
import app.download.ui.ButtonComposables;

public class ButtonContent implements A4.e {
    public final int variant;
    /**
     * Named content, but it holds the click action passed in as onClick. It becomes the first
     * argument of O0_2.f in every branch.
     */
    public final A4.a content;

    public ButtonContent(A4.a onClick, int variant) {
        this.variant = variant;
        this.content = onClick;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // variant picks which label lambda is shown inside the text button
        switch (variant) {
            case 0:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    // Masking with 3 keeps the two low bits, so changed values 2 and 6 both give
                    // 2. In that case, if composer.D() is true, S() is called and the button is
                    // not emitted. Values such as 0, 1 or 3 go on to emit it.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        V.a gotItButtonLambda = SignInFieldComposables.gotItButtonLambda;
                        O0_2.f(content, null, false, null, null, null, null, null, null, gotItButtonLambda, composer, 805306368, 510);
                    }
                    return o4.r_2.a;
                }
            case 1:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        V.a cancelLambda = ButtonComposables.cancelLambda;
                        O0_2.f(content, null, false, null, null, null, null, null, null, cancelLambda, composer, 805306368, 510);
                    }
                    return o4.r_2.a;
                }
            // Any variant other than 0 and 1, negatives included, shows
            // CloseButtonLambdas.CLOSE_BUTTON_LAMBDA.
            default:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        V.a closeButtonLambda = CloseButtonLambdas.CLOSE_BUTTON_LAMBDA;
                        O0_2.f(content, null, false, null, null, null, null, null, null, closeButtonLambda, composer, 805306368, 510);
                    }
                    return o4.r_2.a;
                }
        }
    }
}
