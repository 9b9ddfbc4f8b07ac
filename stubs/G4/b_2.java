// Stand-in for kotlin-stdlib: R8 name of kotlin.ranges.IntProgression (first..last by step).
package G4;

public class b_2 implements Iterable<Integer> {
    public final int first, last, step;

    public b_2(int first, int last, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override public c_2 iterator() { return new c_2(first, last, step); }
}
