// Stand-in for Guava's ImmutableList: a bridge to the real class (real class, on the classpath): a public constructor so the R8 alias names D3.G / D3.Z_2 / collect.ObjectList can be real ImmutableLists.
package com.google.common.collect;

/** An ImmutableList whose subclasses may live outside Guava's package; they supply size() and get(). */
public abstract class AliasableImmutableList<E> extends ImmutableList<E> {
    protected AliasableImmutableList() {}

    @Override
    boolean isPartialView() {
        return false;
    }
}
