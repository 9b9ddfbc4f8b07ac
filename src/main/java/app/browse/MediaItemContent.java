/*
 * A two-argument callback that calls DetailScreens.showDetailSheet again with the captured cast
 * member, repository, dismiss and selection callbacks and item. It uses the composer passed first
 * and ignores the second argument.
 */
package app.browse;

import app.catalog.SearchRepository;
import app.model.CastMember;
import app.model.CatalogItem;

public final class MediaItemContent implements A4.e {
    public final CastMember castMember;
    public final SearchRepository repository;
    public final A4.a onDismiss;
    public final A4.c_2 onItemSelected;
    public final CatalogItem item;
    public final int changed;

    public MediaItemContent(CastMember castMember, SearchRepository repository, A4.a onDismiss,
            A4.c_2 onItemSelected, CatalogItem item, int changed) {
        this.castMember = castMember;
        this.repository = repository;
        this.onDismiss = onDismiss;
        this.onItemSelected = onItemSelected;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o1) {
        N.p_2 composer = (N.p_2) o;
        // Bit 1 is forced on before N.d_2.c0 transforms the stored flags; for example, a stored 0
        // reaches c0 as 1 and a stored 4 as 5.
        int updatedChanged = N.d_2.c0(this.changed | 1);
        DetailScreens.showDetailSheet(castMember, repository, onDismiss, onItemSelected, item, composer,
                updatedChanged);
        return o4.r_2.a;
    }
}
