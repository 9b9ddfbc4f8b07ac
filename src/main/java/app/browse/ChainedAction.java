/*
 * A callback that runs onDismiss first and then passes item to onItemSelected, returning the unit
 * value o4.r_2.a; the order of the two calls is fixed.
 */
package app.browse;

import app.model.CatalogItem;

public final class ChainedAction implements A4.a {
    public final A4.a onDismiss;
    public final A4.c_2 onItemSelected;
    public final CatalogItem item;

    public ChainedAction(A4.a onDismiss, A4.c_2 onItemSelected, CatalogItem item) {
        this.onDismiss = onDismiss;
        this.onItemSelected = onItemSelected;
        this.item = item;
    }

    @Override
    public final Object a() {
        onDismiss.a();
        onItemSelected.b(item);
        return o4.r_2.a;
    }
}
