// Stand-in for kotlin-stdlib: R8 name of kotlin.Unit (final there, so one shared wrapper object, UnitValue).
package o4;

public interface r_2 { r_2 a = UnitValue.I; }
