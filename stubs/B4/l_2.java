// Stand-in for kotlin-stdlib: R8 name of kotlin.jvm.internal.Lambda.
package B4;

public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public l_2(int arity) { super(arity); }
}
