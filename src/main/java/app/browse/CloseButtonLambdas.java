/*
 * Keeps one shared V.a built from ButtonContent.CLOSE_BUTTON under a fixed integer key.
 */
package app.browse;

public abstract class CloseButtonLambdas {
    public static final V.a CLOSE_BUTTON_LAMBDA = new V.a(306045964, ButtonContent.CLOSE_BUTTON, false);
}
