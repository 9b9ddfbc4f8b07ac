// Stand-in for kotlin-stdlib: alias of kotlin.io.CloseableKt (see o3.b_2).
package o3;

public class CloseableKt extends o3.b_2 {}
