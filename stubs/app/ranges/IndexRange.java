// Stand-in for kotlin-stdlib: alias of kotlin.ranges.IntRange; its iterator has every iterator alias type.
package app.ranges;

public class IndexRange extends G4.d_2 {
    public IndexRange(int first, int last, int step) { super(first, last, step); }
    @Override public IndexIterator iterator() { return new IndexIterator(first, last, step); }
}
