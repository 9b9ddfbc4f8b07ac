// Stand-in for kotlin-stdlib: the one object behind every alias of kotlin.Unit.
package o4;

public final class UnitValue implements r_2, Unit, core.Unit, lang.Unit, base.Unit {
    public static final UnitValue I = new UnitValue();
    private UnitValue() {}
    @Override public String toString() { return "kotlin.Unit"; }
}
