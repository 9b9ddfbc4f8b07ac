/*
 * Builds the body of a LazyVerticalGrid. On each call it reads the current list from the b0_2
 * state and passes the list's size, two helpers bound to that list and a per-index ItemListContent
 * renderer to the scope's o call. Mode 0 and every other mode differ only in which helpers and
 * which ItemListContent mode they wire in. Both branches pass the same onItem callback through.
 */
package app.browse;

import N.b0_2;
import app.grid.GridItemRenderer;
import app.settings.GridKeyProvider;
import download.ResultMapper;

import java.util.List;

public final class GridContent implements A4.c_2 {
    public final int mode;
    public final b0_2 items;
    public final A4.c_2 onItem;

    public GridContent(b0_2 mutableState, A4.c_2 onItem, int mode) {
        this.mode = mode;
        this.items = mutableState;
        this.onItem = onItem;
    }

    @Override
    public final Object b(Object scope) {
        int mode = this.mode;
        w.j_2 lazyGridScope = (w.j_2) scope;
        // The list is read once and shared by the size and by every helper, so the indexes given
        // to the renderer fit the list it looks up. Mode 0 uses ResultMapper 22, GridItemRenderer,
        // GridKeyProvider 2 and ItemListContent mode 0.
        switch (mode) {
            case 0:
                B4.k_2.f(lazyGridScope, "$this$LazyVerticalGrid");
                List list = (List) this.items.getValue();
                ResultMapper resultMapper = new ResultMapper(22);
                int size = list.size();
                GridItemRenderer gridItemRenderer = new GridItemRenderer(27, resultMapper, list);
                GridKeyProvider gridKeyProvider = new GridKeyProvider(2, list);
                ItemListContent itemListContent = new ItemListContent(list, this.onItem, 0);
                // Both branches wrap the renderer with the same fixed key 699646206 and true.
                V.a itemContent = new V.a(699646206, itemListContent, true);
                lazyGridScope.o(size, gridItemRenderer, gridKeyProvider, itemContent);
                return o4.r_2.a;
            // Any mode other than 0 lands here, using B.V_2 with ResultMapper 26, GridKeyProvider
            // 6 and ItemListContent mode 2.
            default:
                B4.k_2.f(lazyGridScope, "$this$LazyVerticalGrid");
                List list2 = (List) this.items.getValue();
                ResultMapper resultMapper2 = new ResultMapper(26);
                int size2 = list2.size();
                B.V_2 switchLambda = new B.V_2(1, resultMapper2, list2);
                GridKeyProvider gridKeyProvider2 = new GridKeyProvider(6, list2);
                ItemListContent itemListContent2 = new ItemListContent(list2, this.onItem, 2);
                V.a itemContent2 = new V.a(699646206, itemListContent2, true);
                lazyGridScope.o(size2, switchLambda, gridKeyProvider2, itemContent2);
                return o4.r_2.a;
        }
    }
}
