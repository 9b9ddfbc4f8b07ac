// Stand-in for kotlin-stdlib: alias of kotlin.coroutines.jvm.internal.ContinuationImpl.
package u4;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements coroutines.Continuation<Object> {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) { super(completion); }
}
