/*
 * Stores every argument of a ComposeUtils.DetailScreen call and replays that call when invoked
 * with a composer. The incoming changed value is ignored, so each replay depends only on the
 * stored fields.
 */
package app.browse;

import app.catalog.SearchRepository;
import app.model.CatalogItem;
import app.util.ComposeUtils;

public final class ScreenContent implements A4.e {
    public final CatalogItem item;
    public final boolean enabled;
    public final SearchRepository palette;
    public final String title;
    public final A4.c_2 onClick;
    public final A4.a onLeft;
    public final A4.a onRight;
    public final A4.a onCenter;
    public final A4.c_2 onBack;
    public final int flags;

    public ScreenContent(CatalogItem catalogItem, boolean enabled, SearchRepository searchRepository, String title, A4.c_2 onClick, A4.a onLeft, A4.a onRight, A4.a onCenter, A4.c_2 onBack, int flags) {
        this.item = catalogItem;
        this.enabled = enabled;
        this.palette = searchRepository;
        this.title = title;
        this.onClick = onClick;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onCenter = onCenter;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerObject, Object changed) {
        N.p_2 composer = (N.p_2) composerObject;
        // The stored flags, with the lowest bit forced on, are passed through N.d_2.c0 before the
        // call. The same stored flags therefore always yield the same value.
        int updatedFlags = N.d_2.c0(this.flags | 1);
        ComposeUtils.DetailScreen(this.item, this.enabled, this.palette, this.title, this.onClick, this.onLeft, this.onRight, this.onCenter, this.onBack, composer, updatedFlags);
        return o4.r_2.a;
    }
}
