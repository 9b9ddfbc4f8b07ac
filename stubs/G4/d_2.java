// Stand-in for kotlin-stdlib: R8 name of kotlin.ranges.IntRange.
package G4;

public class d_2 extends b_2 {
    public d_2(int first, int last, int step) { super(first, last, step); }
}
