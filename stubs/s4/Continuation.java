// Stand-in for kotlin-stdlib: alias of kotlin.coroutines.Continuation.
package s4;

public interface Continuation<T> extends d_2<T> {}
