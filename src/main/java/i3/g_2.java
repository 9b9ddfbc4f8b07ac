/*
 * Pairs a width and a height dimension, compared by value on both sides; c is the shared size
 * whose two sides are b_2.i.
 */
package i3;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 {
    public static final g_2 c;
    public final q0.c_2 a;
    public final q0.c_2 b;

    static {
        b_2 undefinedDimension = b_2.i;
        c = new g_2(undefinedDimension, undefinedDimension);
    }

    public g_2(q0.c_2 dimension, q0.c_2 dimension2) {
        this.a = dimension;
        this.b = dimension2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof g_2)) {
            return false;
        }
        g_2 size = (g_2) obj;
        if (!Intrinsics.areEqual(this.a, size.a)) {
            return false;
        }
        return Intrinsics.areEqual(this.b, size.b);
    }

    @Override
    public final int hashCode() {
        // For width a(100) and height a(200) the hash is 200 + 100 × 31 = 3300.
        return this.b.hashCode() + (this.a.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints Size(width=100, height=200) for that pair, and Dimension.Undefined for each side
        // of c.
        return "Size(width=" + this.a + ", height=" + this.b + ")";
    }
}
