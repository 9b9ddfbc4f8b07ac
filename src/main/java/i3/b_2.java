/*
 * Singleton q0.c_2 for a dimension without a value; g_2.c uses it for both sides.
 */
package i3;

public final class b_2 extends q0.c_2 {
    public static final b_2 i = new b_2();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
