// Stand-in for androidx.media3.common.util.Util under its R8 name z1.x_2: a_2 = SDK_INT, h = constrainValue(float).
package z1;

public class x_2 extends androidx.media3.common.util.Util {
    public static final int a_2 = SDK_INT;

    public static float h(float value, float min, float max) {
        return constrainValue(value, min, max);
    }
}
