// Stand-in for Guava's ImmutableMap: a bridge to the real class (real class, on the classpath): a public constructor so the R8 alias D3.e0_2 can be a real ImmutableMap.
package com.google.common.collect;

/** An ImmutableMap whose subclasses may live outside Guava's package. */
public abstract class AliasableImmutableMap<K, V> extends ImmutableMap<K, V> {
    protected AliasableImmutableMap() {}

    @Override
    boolean isPartialView() {
        return false;
    }
}
