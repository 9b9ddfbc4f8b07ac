// Stand-in for Coil (coil-base 2.x): an invented name of coil.request.Options (h3.m_2), with its context as the field context.
package media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public class MediaCache extends h3.m_2 implements app.cache.MediaCache {
    public final Context context;

    public MediaCache(Context context, Bitmap.Config config, ColorSpace colorSpace, i3.g_2 size, i3.f_2 scale,
                      boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha) {
        super(context, config, colorSpace, size, scale, allowInexactSize, allowRgb565, premultipliedAlpha);
        this.context = context;
    }
}
