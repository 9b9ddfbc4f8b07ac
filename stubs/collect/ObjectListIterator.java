// Stand-in for Guava's UnmodifiableListIterator under the invented name collect.ObjectListIterator; a real com.google.common.collect.UnmodifiableListIterator.
package collect;

public abstract class ObjectListIterator<E> extends com.google.common.collect.UnmodifiableListIterator<E> {
    protected ObjectListIterator() {}
}
