// Stand-in for the R8-merged class x3.b_2: kotlin-stdlib kotlin.ranges (coerceIn, coerceAtLeast, until), Compose's Offset(x, y) (n),
// OkHttp's TlsVersion.forJavaName (X) and material-icons cache fields (c = Icons.Filled.Refresh, d = Icons.Filled.VisibilityOff, filled by their first users).
package x3;

import kotlin.ranges.RangesKt;

public class b_2 {
    public static float B(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }
    public static int x(int value, int min) { return Math.max(value, min); }
    public static float x(float value, float min) { return RangesKt.coerceAtLeast(value, min); }
    public static long y(long value) { return Math.max(value, 0L); }
    public static G4.b_2 n0(int from, int until) { return new app.ranges.IndexRange(from, until - 1, 1); }

    /** Offset(x, y) packed as Compose keeps it (x in the high 32 bits, y in the low, as float bits). */
    public static long n(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** TlsVersion.forJavaName, under T4.z_2. */
    public static T4.z_2 X(String javaName) {
        return new T4.z_2(okhttp3.TlsVersion.forJavaName(javaName));
    }

    /** The Filled.Refresh icon once built (ImageVector cache). */
    public static m0.ImageVector c;

    /** The Filled.VisibilityOff icon once built (ImageVector cache). */
    public static m0.f_2 d;
}
