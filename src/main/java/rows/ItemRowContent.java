package rows;

import app.browse.ChainedAction;
import app.home2.ComposeHelpers;
import app.model.CatalogItem;

import java.util.List;

/**
 * A row of the actor sheet's titles (MainNavContent kind 2, the tree's only kind): the poster card
 * of list[index]; choosing it closes the sheet and opens the title (ChainedAction).
 */
public final class ItemRowContent implements A4.g_2 {
    public final List items;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int kind;

    public ItemRowContent(List items, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, int kind) {
        this.items = items;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object index, Object composerObject, Object changed) {
        N.p_2 composer = (N.p_2) composerObject;
        final CatalogItem item = (CatalogItem) items.get(((Number) index).intValue());
        A4.c_2 open = new A4.c_2() {
            @Override
            public Object b(Object chosen) {
                return new ChainedAction((A4.a) onDismiss, (A4.c_2) onSelect, item).a();
            }
        };
        composer.X(-1510870264);
        ComposeHelpers.MenuItemRow(item, open, null, composer, 0, 4);
        composer.p(false);
        return o4.r_2.a;
    }
}
