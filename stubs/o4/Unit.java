// Stand-in for kotlin-stdlib: alias of kotlin.Unit (the shared UnitValue object).
package o4;

public interface Unit { Unit a = UnitValue.I, INSTANCE = UnitValue.I; }
