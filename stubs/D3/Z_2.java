// Stand-in for Guava's RegularImmutableList under its R8 name D3.Z_2 (n = EMPTY, m = size); a real com.google.common.collect.ImmutableList.
package D3;

import java.util.Collection;

public class Z_2<E> extends G<E> {
    @SuppressWarnings("rawtypes")
    public static final Z_2 n = new Z_2<>(new Object[0]);

    private final Object[] elements;
    public final int m;

    private Z_2(Object[] elements) {
        for (Object e : elements) {
            if (e == null) {
                throw new NullPointerException("ImmutableList elements must not be null");
            }
        }
        this.elements = elements;
        this.m = elements.length;
    }

    /** A list holding a copy of the given elements (no nulls). */
    public static <E> Z_2<E> ofArray(Object[] elements) {
        return new Z_2<>(elements.clone());
    }

    public static <E> Z_2<E> ofAll(Collection<? extends E> elements) {
        return new Z_2<>(elements.toArray());
    }

    @SuppressWarnings("unchecked")
    public static <E> Z_2<E> empty() {
        return (Z_2<E>) n;
    }

    @Override
    public int size() {
        return m;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= m) {
            throw new IndexOutOfBoundsException("index " + index + " size " + m);
        }
        return (E) elements[index];
    }
}
