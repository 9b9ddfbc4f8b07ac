// Stand-in for Jetpack Compose foundation lazy-grid and lazy-list items(list, key): R8 lambda group (kind 29 here, SwitchLambda's 0-2) = the key function index -> key(list[index]).
package B;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class V_2 implements Function1<Object, Object> {
    public final int kind;
    public final Function1<Object, Object> key;
    public final List<?> items;

    @SuppressWarnings("unchecked")
    public V_2(int kind, Object key, List<?> items) {
        this.kind = kind;
        this.key = (Function1<Object, Object>) key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
