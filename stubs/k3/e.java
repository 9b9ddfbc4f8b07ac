// Stand-in for Coil (coil-base 2.x): R8 name of coil.util's Utils (c = isAssetUri, d = Dimension.toPx(scale); i3.a is Dimension.Pixels).
package k3;

import android.net.Uri;

import java.util.List;

public final class e {
    private e() {
    }

    /** A file:///android_asset/... URI. */
    public static boolean c(Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            return false;
        }
        List<String> segments = uri.getPathSegments();
        return !segments.isEmpty() && "android_asset".equals(segments.get(0));
    }

    /** The pixels of a dimension; an undefined one is as small (FILL) or as large (FIT) as the scale allows. */
    public static int d(q0.c_2 dimension, i3.f_2 scale) {
        if (dimension instanceof i3.a) {
            return ((i3.a) dimension).i;
        }
        return scale == i3.f_2.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
