// Stand-in for Guava's UnmodifiableListIterator under its R8 name D3.E_2: the list iterator of D3.G lists.
package D3;

import java.util.NoSuchElementException;

/**
 * A cursor over the list: next() reads at the position and then advances, while previous() steps
 * back and then reads.
 */
public class E_2<E> extends collect.ObjectListIterator<E> {
    private final java.util.List<E> list;
    private int position;

    public E_2(java.util.List<E> list, int position) {
        if (position < 0 || position > list.size()) {
            throw new IndexOutOfBoundsException("index " + position + " size " + list.size());
        }
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }
}
