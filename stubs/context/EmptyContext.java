// Stand-in for kotlin-stdlib: alias of kotlin.coroutines.EmptyCoroutineContext.
package context;

public final class EmptyContext {
    public static final kotlin.coroutines.EmptyCoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
