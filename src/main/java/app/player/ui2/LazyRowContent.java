/*
 * Fills a lazy row with one entry per element of items: the row scope receives the list size, key
 * and item providers built over the same list, and a composable lambda wrapping ListItemContent.
 * ListItemContent gets the index range, item callback, selection state and title.
 */
package app.player.ui2;

import java.util.List;

import app.settings.GridKeyProvider;
import download.ResultMapper;

public final class LazyRowContent implements A4.c_2 {
    public final List items;
    public final Integer startIndex;
    public final Integer endIndex;
    public final A4.c_2 itemContent;
    public final N.b0_2 selectedState;
    public final String title;

    public LazyRowContent(List list, Integer num, Integer num2, A4.c_2 actionWithParam, N.b0_2 mutableState, String str) {
        this.items = list;
        this.startIndex = num;
        this.endIndex = num2;
        this.itemContent = actionWithParam;
        this.selectedState = mutableState;
        this.title = str;
    }

    @Override
    public final Object b(Object obj) {
        v.i_2 lazyRowScope = (v.i_2) obj;
        B4.k_2.f(lazyRowScope, "$this$LazyRow");
        List list = this.items;
        int size = list.size();
        ResultMapper resultMapper = new ResultMapper(25);
        ItemKeys suspendItem = new ItemKeys(0, resultMapper, list);
        GridKeyProvider gridKeyProvider = new GridKeyProvider(5, list);
        ListItemContent listItemContent = new ListItemContent(this.items, this.startIndex, this.endIndex, this.itemContent, this.selectedState, this.title);
        V.a composableLambda = new V.a(-632812321, listItemContent, true);
        // The size is read once here, so the count registered is the list length at this call; an
        // empty list registers no entries.
        lazyRowScope.a.a(size, new v.g_2(suspendItem, gridKeyProvider, composableLambda));
        return o4.r_2.a;
    }
}
