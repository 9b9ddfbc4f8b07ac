/*
 * Distinguishes movies from shows; CatalogItem compares its kind by identity.
 */
package app.model;

public enum MediaKind {
    MOVIE,
    SHOW
}
