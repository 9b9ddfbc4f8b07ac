// Stand-in for kotlin-stdlib: alias of kotlin.Pair with its fields named first/second.
package o4;

public final class Pair extends i_2 {
    public final Object first, second;
    public Pair(Object first, Object second) { super(first, second); this.first = first; this.second = second; }
}
