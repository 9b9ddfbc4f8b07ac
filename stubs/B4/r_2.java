// Stand-in for kotlin-stdlib: R8 name of kotlin.jvm.internal.Ref.BooleanRef (one object with jvm/internal.BooleanRef: element).
package B4;

public final class r_2 extends internal.BooleanRef {}
