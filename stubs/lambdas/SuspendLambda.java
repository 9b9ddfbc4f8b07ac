// Stand-in for kotlin-stdlib: alias of kotlin.coroutines.jvm.internal.SuspendLambda.
package lambdas;

public abstract class SuspendLambda extends continuations.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) { super(arity, completion); }
}
