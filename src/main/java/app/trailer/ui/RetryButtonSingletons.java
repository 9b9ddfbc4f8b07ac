/*
 * Keeps one static V.a created from RetryButtonContent.INSTANCE for reuse.
 */
package app.trailer.ui;

public abstract class RetryButtonSingletons {

    public static final V.a retryButtonContent = new V.a(1124454981, RetryButtonContent.INSTANCE, false);
}
