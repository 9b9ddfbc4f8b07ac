/*
 * Recomposition entry that calls TrailerSection again with the captured item and loading flag,
 * passing the stored change flags with bit 0 set through N.d_2.c0.
 */
package app.trailer.ui;

import app.model.CatalogItem;

import N.p_2;

import o4.r_2;

public final class TrailerPlayerComposable implements A4.e {
    public final CatalogItem $state;
    public final boolean $isLoading;
    public final int $$changed;

    public TrailerPlayerComposable(CatalogItem catalogItem, boolean z, int i) {
        this.$state = catalogItem;
        this.$isLoading = z;
        this.$$changed = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Bit 0 is forced on, e.g. stored flags 4 become 5 before N.d_2.c0.
        int iC0 = N.d_2.c0(this.$$changed | 1);
        TrailerSectionKt.TrailerSection(this.$state, this.$isLoading, (p_2) obj, iC0);
        return r_2.a;
    }
}
