// Stand-in for kotlin-stdlib: alias of kotlin.Unit (the shared o4.UnitValue object).
package lang;

public interface Unit { Unit INSTANCE = o4.UnitValue.I; }
