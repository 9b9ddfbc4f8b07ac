// Stand-in for an R8-merged class: kotlin-stdlib CoroutineContext.plus (k); its Compose members belong to the Compose stand-in.
package o1;

import kotlin.coroutines.CoroutineContext;

public final class s {
    public static CoroutineContext k(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
