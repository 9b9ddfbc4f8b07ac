// Stand-in for kotlin-stdlib: alias of kotlin.jvm.internal.Intrinsics (see B4.k_2).
package B4;

public class Intrinsics extends B4.k_2 {}
