// Stand-in for an R8 comparator lambda group: alias of comparators.ComparatorByCount.
package app.compare;

public class ComparatorByCount extends comparators.ComparatorByCount {
    public ComparatorByCount(int kind) { super(kind); }
}
