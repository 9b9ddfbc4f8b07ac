// Stand-in for kotlin-stdlib: alias of kotlin.Unit (the shared o4.UnitValue object).
package base;

public interface Unit { Unit INSTANCE = o4.UnitValue.I; }
