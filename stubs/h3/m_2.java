// Stand-in for Coil (coil-base 2.x): R8 name of coil.request.Options, what a fetch or decode is asked for (a_2 context, b bitmap config, c colour space, d size, e scale, f allowInexactSize, g allowRgb565, h premultipliedAlpha).
package h3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public class m_2 {
    public final Context a_2;
    public final Bitmap.Config b;
    public final ColorSpace c;
    public final i3.g_2 d;
    public final i3.f_2 e;
    public final boolean f;
    public final boolean g;
    public final boolean h;

    public m_2(Context context, Bitmap.Config config, ColorSpace colorSpace, i3.g_2 size, i3.f_2 scale,
               boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha) {
        this.a_2 = context;
        this.b = config;
        this.c = colorSpace;
        this.d = size;
        this.e = scale;
        this.f = allowInexactSize;
        this.g = allowRgb565;
        this.h = premultipliedAlpha;
    }
}
