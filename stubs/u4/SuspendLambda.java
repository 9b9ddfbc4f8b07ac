// Stand-in for kotlin-stdlib: alias of kotlin.coroutines.jvm.internal.SuspendLambda.
package u4;

import coroutines.Continuation;

/**
 * Unlike kotlin-stdlib's SuspendLambda, it lacks FunctionBase and getArity(); arity is a plain
 * field.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation<Object>, kotlin.coroutines.jvm.internal.SuspendFunction {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) { super(completion); this.arity = arity; }

    public final int arity;

    public abstract s4.Continuation create(Object value, s4.Continuation completion);

    @Override public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) { return create(value, (s4.Continuation) Continuation.of(completion)); }
}
