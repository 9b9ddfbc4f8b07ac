// Stand-in for kotlin-stdlib: R8 name of kotlin.coroutines.jvm.internal.ContinuationImpl (k = invokeSuspend).
package u4;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements coroutines.Continuation<Object> {
    public c_2(kotlin.coroutines.Continuation completion) { super(completion); }

    public abstract Object k(Object result);

    @Override protected Object invokeSuspend(Object result) { return k(result); }
}
