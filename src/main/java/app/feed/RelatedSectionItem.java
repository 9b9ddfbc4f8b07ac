package app.feed;

import N.p_2;

import app.browse.DetailScreens;
import app.catalog.SearchRepository;
import app.model.CatalogItem;

import o4.r_2;

/**
 * The related-titles list item of the show details (MenuContent mode 5, which stays out of the build with
 * its other modes): "Related movies &amp; shows" through DetailScreens.showRelatedSection.
 */
public final class RelatedSectionItem implements A4.f_2 {
    public final CatalogItem series;
    public final SearchRepository repository;
    public final A4.c_2 onSelect;

    public RelatedSectionItem(CatalogItem series, SearchRepository repository, A4.c_2 onSelect) {
        this.series = series;
        this.repository = repository;
        this.onSelect = onSelect;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        B4.k_2.f((v.d_2) scope, "$this$item");
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.S();
        } else {
            DetailScreens.showRelatedSection(this.series, this.repository, this.onSelect, composer, 0);
        }
        return r_2.a;
    }
}
