// Stand-in for kotlin-stdlib: R8 name of kotlin.coroutines.Continuation.
package s4;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {}
