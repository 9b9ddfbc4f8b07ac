/*
 * Value holder for a page of CatalogItem results with its page count; equality and hashing cover
 * both fields.
 */
package app.catalog;

import app.model.CatalogItem;

import java.util.List;

public final class KidsCatalogPage {
    public final List<CatalogItem> items;
    public final int totalPages;

    /**
     * Takes totalPages first and items second, the reverse of field order; items is not
     * null-checked, and a null items list makes hashCode, and equals called on that page, throw
     * NullPointerException.
     */
    public KidsCatalogPage(int i, List list) {
        this.items = list;
        this.totalPages = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KidsCatalogPage)) {
            return false;
        }
        KidsCatalogPage kidsCatalogPage = (KidsCatalogPage) other;
        return this.items.equals(kidsCatalogPage.items) && this.totalPages == kidsCatalogPage.totalPages;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.totalPages) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "KidsCatalogPage(items=" + this.items + ", totalPages=" + this.totalPages + ")";
    }
}
