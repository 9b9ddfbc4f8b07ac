/*
 * Keeps one shared V.a built from ButtonContent.PLAY_BUTTON under a fixed integer key.
 */
package app.browse;

public abstract class PlayButtonLambdas {
    public static final V.a PLAY_BUTTON_LAMBDA = new V.a(-1945988432, ButtonContent.PLAY_BUTTON, false);
}
