/*
 * Resolves a square size from the device display. k reads the held Context's display metrics and
 * uses the larger of width and height for both sides of the returned g_2.
 */
package i3;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 implements h_2 {
    public final Context a;

    public c_2(Context context) {
        this.a = context;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof c_2) && Intrinsics.areEqual(this.a, ((c_2) obj).a);
    }

    /**
     * Equality and hash follow the Context, so two resolvers over the same Context compare equal.
     */
    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final Object k(X2.f_2 continuation) {
        DisplayMetrics displayMetrics = this.a.getResources().getDisplayMetrics();
        // A 1080 × 2400 display gives 2400 for both sides; a maximum of zero would make the a
        // constructor throw.
        int iMax = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        a pxDimension = new a(iMax);
        return new g_2(pxDimension, pxDimension);
    }
}
