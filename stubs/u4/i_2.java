// Stand-in for kotlin-stdlib: R8 name of kotlin.coroutines.jvm.internal.SuspendLambda (d = create, h = invoke, k = invokeSuspend).
// Built on ContinuationImpl + SuspendFunction: SuspendLambda's FunctionBase<Object> clashes in javac with the raw FunctionN the subclasses implement.
package u4;

import coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation<Object>, kotlin.coroutines.jvm.internal.SuspendFunction {
    public i_2(int arity, kotlin.coroutines.Continuation completion) { super(completion); this.arity = arity; }

    public final int arity;

    public abstract s4.d_2 d(Object value, s4.d_2 completion);
    public abstract Object h(Object value, Object completion);
    public abstract Object k(Object result) throws Exception;

    @Override public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) { return d(value, Continuation.of(completion)); }
    public Object invoke(Object value, Object completion) { return h(value, Continuation.of((kotlin.coroutines.Continuation) completion)); }
    @Override protected Object invokeSuspend(Object result) {
        try { return k(result); } catch (Exception e) { throw sneaky(e); }
    }

    /** Rethrows a checked exception unchanged (Kotlin has no checked exceptions). */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T { throw (T) t; }
}
