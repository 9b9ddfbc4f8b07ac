package screens;

import app.browse.DetailScreens;
import app.catalog.SearchRepository;
import app.model.CatalogItem;

/**
 * Holds the arguments of DetailScreens.showRelatedSection so h can replay it with a new composer.
 * The second argument to h is ignored.
 */
public final class ScreenRestartLambda implements A4.e {
    public final CatalogItem item;
    public final SearchRepository repository;
    public final A4.c_2 onSelect;
    public final int changed;
    public final int kind;

    public ScreenRestartLambda(CatalogItem item, SearchRepository repository, A4.c_2 onSelect, int changed, int kind) {
        this.item = item;
        this.repository = repository;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object o, Object o1) {
        DetailScreens.showRelatedSection(item, repository, onSelect, (N.p_2) o, N.d_2.c0(changed | 1));
        return o4.r_2.a;
    }
}
