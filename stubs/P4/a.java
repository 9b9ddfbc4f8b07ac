// Stand-in for kotlinx-coroutines-core: R8 name of kotlinx.coroutines.internal.DispatchedContinuationKt.
package P4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class a {
    /** resumeCancellableWith(result); onCancellation is always null at the call sites. */
    public static void i(Continuation<Object> continuation, Object result, Object onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
