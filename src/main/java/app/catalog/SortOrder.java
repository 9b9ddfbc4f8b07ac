/*
 * Three orderings, taken by CatalogSource.loadCatalogPage as its sortOrder argument.
 */
package app.catalog;

public enum SortOrder {
    POPULAR,
    TOP_RATED,
    NEWEST
}
