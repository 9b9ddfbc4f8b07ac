package details;

import app.browse.DetailScreens;
import app.catalog.SearchRepository;
import app.model.CatalogItem;

/**
 * Holds the arguments of DetailScreens.showGenreLine so h can replay it with a new composer. The
 * second argument to h is ignored.
 */
public final class DetailsRestartLambda implements A4.e {
    public final int changed;
    public final int kind;
    public final CatalogItem initial;
    public final SearchRepository repository;

    public DetailsRestartLambda(int changed, int kind, CatalogItem initial, SearchRepository repository) {
        this.changed = changed;
        this.kind = kind;
        this.initial = initial;
        this.repository = repository;
    }

    @Override
    public final Object h(Object o, Object o1) {
        DetailScreens.showGenreLine(initial, repository, (N.p_2) o, N.d_2.c0(changed | 1));
        return o4.r_2.a;
    }
}
