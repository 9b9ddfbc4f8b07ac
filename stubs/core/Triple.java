// Stand-in for kotlin-stdlib: alias of kotlin.Triple.
package core;

public final class Triple extends o4.p_2 { public Triple(Object a, Object b, Object c) { super(a, b, c); } }
