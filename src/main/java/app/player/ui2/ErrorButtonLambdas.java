/*
 * Wraps the retry and exit button contents in V.a holders, each with its own fixed integer key,
 * and builds both once when the class loads.
 */
package app.player.ui2;

public abstract class ErrorButtonLambdas {
    public static final V.a retryLambda;
    public static final V.a exitLambda;

    static {
        ErrorButtonContent errorButtonContent = ErrorButtonContent.retryButton;
        retryLambda = new V.a(1674670988, errorButtonContent, false);
        ErrorButtonContent errorButtonContent2 = ErrorButtonContent.exitButton;
        exitLambda = new V.a(-1217753661, errorButtonContent2, false);
    }
}
