// Stand-in for kotlin-stdlib: alias of kotlin.ranges.IntProgressionIterator.
package ranges;

public class IntProgressionIterator extends G4.c_2 {
    public IntProgressionIterator(int first, int last, int step) { super(first, last, step); }
}
