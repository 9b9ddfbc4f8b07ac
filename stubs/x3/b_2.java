// Stand-in for kotlin-stdlib members of the R8-merged class x3.b_2 (kotlin.ranges: coerceIn, coerceAtLeast, until).
package x3;

import kotlin.ranges.RangesKt;

public class b_2 {
    public static float B(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }
    public static int x(int value, int min) { return Math.max(value, min); }
    public static long y(long value) { return Math.max(value, 0L); }
    public static G4.b_2 n0(int from, int until) { return new app.ranges.IndexRange(from, until - 1, 1); }
}
