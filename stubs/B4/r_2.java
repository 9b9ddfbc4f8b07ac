// Stand-in for kotlin-stdlib: R8 name of kotlin.jvm.internal.Ref.BooleanRef.
package B4;

public final class r_2 { public boolean j; }
