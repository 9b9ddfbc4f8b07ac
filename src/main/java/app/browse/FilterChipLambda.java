/*
 * A two-argument callback that re-invokes ComposeHelpers.CatalogItemHeader with the captured item,
 * repository, label, selection flag and two actions. It uses the composer passed as its first
 * argument and ignores the second.
 */
package app.browse;

import app.catalog.SearchRepository;
import app.home2.ComposeHelpers;
import app.model.CatalogItem;

public final class FilterChipLambda implements A4.e {
    public final CatalogItem item;
    public final SearchRepository repository;
    public final String label;
    public final boolean selected;
    public final A4.a onPrimaryAction;
    public final A4.a onSecondaryAction;
    public final int changed;

    public FilterChipLambda(CatalogItem item, SearchRepository repository, String label, boolean selected,
            A4.a onPrimaryAction, A4.a onSecondaryAction, int changed) {
        this.item = item;
        this.repository = repository;
        this.label = label;
        this.selected = selected;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o1) {
        N.p_2 composer = (N.p_2) o;
        // Bit 1 is set on the stored flags before N.d_2.c0 transforms them, so the header always
        // receives that bit on. For example, a stored 6 reaches c0 as 7, and a stored 7 stays 7.
        int updatedChanged = N.d_2.c0(changed | 1);
        ComposeHelpers.CatalogItemHeader(item, repository, label, selected, onPrimaryAction, onSecondaryAction,
                composer, updatedChanged);
        return o4.r_2.a;
    }
}
