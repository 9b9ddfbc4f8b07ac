// Stand-in for kotlin-stdlib: R8 name of kotlin.coroutines.jvm.internal.ContinuationImpl (k = invokeSuspend).
package u4;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements coroutines.Continuation<Object> {
    public c_2(kotlin.coroutines.Continuation completion) { super(completion); }

    /** Kotlin declares no checked exceptions, so the decompiled bodies may throw any; they pass on unchanged. */
    public abstract Object k(Object result) throws Exception;

    @Override protected Object invokeSuspend(Object result) {
        try { return k(result); } catch (Exception e) { throw i_2.sneaky(e); }
    }
}
