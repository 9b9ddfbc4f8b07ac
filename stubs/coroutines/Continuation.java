// Stand-in for kotlin-stdlib: alias of kotlin.coroutines.Continuation; of() gives a real continuation every alias type.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> extends s4.Continuation<T> {
    static Continuation of(kotlin.coroutines.Continuation c) {
        return c == null || c instanceof Continuation ? (Continuation) c : new Continuation() {
            @Override public CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
