// Stand-in for Guava's ImmutableList under its R8 name D3.G (u = of); a real com.google.common.collect.ImmutableList.
package D3;

public abstract class G<E> extends collect.ObjectList<E> {
    protected G() {}

    /** ImmutableList.of(element). */
    public static <E> Z_2<E> u(E element) {
        return Z_2.ofArray(new Object[] {element});
    }

    @Override
    public E_2<E> listIterator(int index) {
        return new E_2<>(this, index);
    }
}
