// Stand-in for kotlin-stdlib: coroutine intrinsics (g = createCoroutineUnintercepted, k = intercepted).
package o4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class c_2 {
    public static Continuation g(kotlin.jvm.functions.Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
    public static Continuation k(Continuation c) { return IntrinsicsKt.intercepted(c); }
}
