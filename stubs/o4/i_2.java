// Stand-in for kotlin-stdlib: R8 name of kotlin.Pair (final there; j = first, k = second).
package o4;

public class i_2 {
    public final Object j, k;
    public i_2(Object first, Object second) { j = first; k = second; }
    @Override public boolean equals(Object o) { return o instanceof i_2 && java.util.Objects.equals(j, ((i_2) o).j) && java.util.Objects.equals(k, ((i_2) o).k); }
    @Override public int hashCode() { return java.util.Objects.hash(j, k); }
    @Override public String toString() { return "(" + j + ", " + k + ")"; }
}
