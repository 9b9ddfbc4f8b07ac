// Stand-in for kotlin-stdlib: R8 name of kotlin.Lazy.
package o4;

public interface o_2<T> extends kotlin.Lazy<T> {}
