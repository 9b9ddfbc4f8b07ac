package l4

/**
 * The search screen's controller as ResourceSupplier (kind 5) sees it under its R8 name: the search
 * bar's clear button calls [e] with "" (SettingsLambdas passes the search.SearchController). The
 * controller (app.search.SearchController, also spelled search.SearchController,
 * search.SearchViewModel and app.search.SearchState) implements it: [e] sets the query.
 */
@Suppress("ClassName")
interface e {
    /** Sets the search query to [query]; "" clears it. */
    fun e(query: String)
}
