package app.settings;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Content-type function of a lazy list/grid {@code items(list, ...)} call: index -> contentType(list[index]).
 * Every call site (kinds 0-7) uses the default content type, which is null for every item.
 */
public final class GridKeyProvider implements Function1<Object, Object> {
    public final int kind;
    public final List<?> items;

    public GridKeyProvider(int kind, List<?> items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // The item is read as in items(list) (an index out of range still throws); its content type is the default null.
        items.get(((Number) index).intValue());
        return null;
    }
}
