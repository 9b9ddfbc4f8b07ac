// Stand-in for the R8-merged class o4.m_2: kotlin-stdlib throwOnFailure, createFailure, compareValues; Compose LazyColumn (a), LazyRow (b).
package o4;

public class m_2 {
    public static void j(Object result) { ResultKt.throwOnFailure(result); }
    public static Object g(Throwable t) { return ResultKt.createFailure(t); }
    public static int f(Comparable a, Comparable b) { return ResultKt.compareValues(a, b); }
    public static void a(Object m, Object state, Object padding, boolean reverse, Object arrangement, Object alignment,
                         Object fling, boolean scrollEnabled, Object content, Object composer, int changed, int mask) {
        androidx.compose.foundation.lazy.LazyEntries.lazyColumn(m, state, padding, reverse, arrangement, alignment, fling,
                scrollEnabled, content, composer, changed, mask);
    }
    public static void b(Object m, Object state, Object padding, boolean reverse, Object arrangement, Object alignment,
                         Object fling, boolean scrollEnabled, Object content, Object composer, int changed) {
        androidx.compose.foundation.lazy.LazyEntries.lazyRow(m, state, padding, reverse, arrangement, alignment, fling,
                scrollEnabled, content, composer, changed);
    }
}
