/*
 * Wraps the hint text content in a V.a holder with a fixed key.
 */
package app.player.ui2;

public abstract class HintTextLambdas {
    public static final V.a hintLambda;

    static {
        HintTextContent hintTextContent = HintTextContent.INSTANCE;
        hintLambda = new V.a(-1163776965, hintTextContent, false);
    }
}
