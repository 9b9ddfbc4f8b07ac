// Stand-in for kotlin-stdlib: R8 name of kotlin.collections.EmptyList (a thin wrapper: the real one is a final object).
package p4;

/** The empty read-only list; j (raw, as the decompiled code uses it) is the one instance, app.collections.EmptyList.INSTANCE. */
public class s<E> extends java.util.AbstractList<E> implements java.util.RandomAccess, java.io.Serializable {
    protected s() {}

    @SuppressWarnings("rawtypes")
    public static final s j = app.collections.EmptyList.INSTANCE;

    @Override public int size() { return 0; }
    @Override public boolean isEmpty() { return true; }
    @Override public E get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }
    @Override public String toString() { return "[]"; }
}
