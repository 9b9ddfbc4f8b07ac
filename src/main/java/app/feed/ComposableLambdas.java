/*
 * Shared, prebuilt contents for the actions item and the closing spacer that SeriesListBuilder
 * adds to its list.
 */
package app.feed;

public abstract class ComposableLambdas {
    public static final V.a actionsComposable = new V.a(2025502464, LazyItemContent.ACTIONS_ITEM, false);
    public static final V.a spacerComposable = new V.a(-2019559334, LazyItemContent.SPACER_ITEM, false);
}
