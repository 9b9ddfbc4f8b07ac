// Stand-in for kotlin-stdlib: R8 name of kotlin.ranges.IntProgressionIterator (l and hasNext = hasNext(), a() = nextInt()).
package G4;

import java.util.NoSuchElementException;

public class c_2 implements java.util.Iterator<Integer> {
    private final int last, step;
    private int next;
    public boolean l, hasNext;

    public c_2(int first, int last, int step) {
        this.last = last;
        this.step = step;
        next = first;
        l = hasNext = step > 0 ? first <= last : first >= last;
    }

    public int a() {
        if (!l) throw new NoSuchElementException();
        int value = next;
        if (value == last) l = hasNext = false;
        else next += step;
        // Here a step past Int.MAX_VALUE wraps and keeps going, unlike Kotlin, which stops at the
        // last whole step.
        if (step > 0 ? next > last : next < last) l = hasNext = false;
        return value;
    }

    public int nextInt() { return a(); }
    @Override public boolean hasNext() { return l; }
    @Override public Integer next() { return a(); }
}
