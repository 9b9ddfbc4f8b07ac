// Stand-in for kotlin-stdlib: alias of kotlin.LazyKt.lazy.
package base;

public final class LazyKt {
    public static Lazy lazy(kotlin.jvm.functions.Function0 init) { return new Lazy.Of(init); }
}
