// Stand-in for kotlin-stdlib: R8 name of kotlin.Triple (final there; a/b/c = first/second/third).
package o4;

import java.util.Objects;

public class p_2 {
    public final Object a, b, c;
    public p_2(Object first, Object second, Object third) { a = first; b = second; c = third; }
    @Override public boolean equals(Object o) { return o instanceof p_2 && Objects.equals(a, ((p_2) o).a) && Objects.equals(b, ((p_2) o).b) && Objects.equals(c, ((p_2) o).c); }
    /**
     * kotlin.Triple's hashCode differs by 31 cubed from this.
     */
    @Override public int hashCode() { return Objects.hash(a, b, c); }
    @Override public String toString() { return "(" + a + ", " + b + ", " + c + ")"; }
}
