// Stand-in for kotlin-stdlib: alias of kotlin.ranges.IntProgressionIterator.
package app.ranges;

public class IndexIterator extends ranges.IntProgressionIterator {
    public IndexIterator(int first, int last, int step) { super(first, last, step); }
}
