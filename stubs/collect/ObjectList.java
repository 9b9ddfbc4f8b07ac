// Stand-in for Guava's ImmutableList (R8-renamed in media3's build) under the invented name collect.ObjectList; a real com.google.common.collect.ImmutableList.
package collect;

public abstract class ObjectList<E> extends com.google.common.collect.AliasableImmutableList<E> {
    protected ObjectList() {}

    @Override
    public abstract ObjectListIterator<E> listIterator(int index);
}
