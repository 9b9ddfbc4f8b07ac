// Stand-in for Jetpack Compose foundation LazyGridScope.item: an invented name of an R8 lambda group whose kind 1 is the
// item's content as the interval holds it, (scope, index, composer, flags) -> content(scope, composer, flags).
package app.layout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LayoutWrapper implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final Function3<Object, Object, Object, Object> content;

    @SuppressWarnings("unchecked")
    public LayoutWrapper(int kind, Object content) {
        this.kind = kind;
        this.content = (Function3<Object, Object, Object, Object>) content;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return content.invoke(scope, composer, ((Number) changed).intValue() & 14);
    }
}
