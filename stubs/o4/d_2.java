// Stand-in for kotlin-stdlib: R8 name of the kotlin.Function marker interface.
package o4;

public interface d_2<R> extends kotlin.Function<R> {}
