/*
 * Renders one grid cell from a scope, an index, the composer and a changed-bit mask. It first
 * records whether the scope and the index changed. It then either draws ComposeHelpers.MenuItemRow
 * for items[index] inside a keyed X/p(false) group, or takes the composer.S() branch. Modes 0 and
 * 1 are identical except for the group key; other modes pass a modifier and different flags.
 */
package app.browse;

import app.home2.ComposeHelpers;
import app.model.CatalogItem;

import java.util.List;

public final class ItemListContent extends B4.l_2 implements A4.g_2 {
    public final int mode;
    public final List items;
    public final A4.c_2 onItem;

    /**
     * super(4) matches the four arguments that f receives.
     */
    public ItemListContent(List list, A4.c_2 onItem, int mode) {
        super(4);
        this.mode = mode;
        this.items = list;
        this.onItem = onItem;
    }

    @Override
    public final Object f(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        int mode = this.mode;
        w.l_2 lazyGridItemScope = (w.l_2) scope;
        int index = ((Number) indexObject).intValue();
        N.p_2 composer = (N.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        switch (mode) {
            case 0:
                // The low two bits describe the scope argument. When both are clear, the composer
                // is asked and 4 or 2 is ORed in; bits 16 and 32 do the same for the index.
                if ((changed & 6) == 0) {
                    changed |= composer.f(lazyGridItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // Mask 147 keeps bits 1, 2, 16 and 128. The S branch runs only when these read
                // exactly 146 and composer.D() is true. With 128 passed in, an unchanged scope and
                // index give 128|2|16 = 146, so the cell is skipped; a changed scope gives
                // 128|4|16, which masks to 144, so the cell is redrawn.
                if ((changed & 147) != 146 || !composer.D()) {
                    // index must lie in 0..size-1 of items. GridContent takes the count from this
                    // same list.
                    CatalogItem catalogItem = (CatalogItem) this.items.get(index);
                    composer.X(1160616320);
                    ComposeHelpers.MenuItemRow(catalogItem, this.onItem, null, composer, 0, 4);
                    composer.p(false);
                } else {
                    composer.S();
                }
                return o4.r_2.a;
            case 1:
                if ((changed & 6) == 0) {
                    changed |= composer.f(lazyGridItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) != 146 || !composer.D()) {
                    CatalogItem catalogItem2 = (CatalogItem) this.items.get(index);
                    // Mode 1 differs from mode 0 only in this group key.
                    composer.X(2118600703);
                    ComposeHelpers.MenuItemRow(catalogItem2, this.onItem, null, composer, 0, 4);
                    composer.p(false);
                } else {
                    composer.S();
                }
                return o4.r_2.a;
            default:
                if ((changed & 6) == 0) {
                    changed |= composer.f(lazyGridItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) != 146 || !composer.D()) {
                    CatalogItem catalogItem3 = (CatalogItem) this.items.get(index);
                    composer.X(-1366314100);
                    // Only this branch builds a modifier, from c_2.c with 1.0f. It passes 384 and
                    // 0 instead of null, 0 and 4.
                    Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0f);
                    ComposeHelpers.MenuItemRow(catalogItem3, this.onItem, fullWidth, composer, 384, 0);
                    composer.p(false);
                } else {
                    composer.S();
                }
                return o4.r_2.a;
        }
    }
}
