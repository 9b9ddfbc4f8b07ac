// Stand-in for an R8-merged class: kotlin-stdlib CoroutineContext.plus (k), listOf(element) (i); Compose border with a colour (b) or a brush (c).
package o1;

import kotlin.coroutines.CoroutineContext;

public final class s {
    /** listOf(element): an immutable one-element list. */
    public static <T> java.util.List<T> i(T element) {
        return java.util.Collections.singletonList(element);
    }

    public static CoroutineContext k(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    public static androidx.compose.ui.Modifier b(Object m, float width, long color, Object shape) {
        return androidx.compose.foundation.R8Members.o1_s_b(m, width, color, shape);
    }

    public static androidx.compose.ui.Modifier c(Object m, float width, Object brush, Object shape) {
        return androidx.compose.foundation.R8Members.o1_s_c(m, width, brush, shape);
    }
}
