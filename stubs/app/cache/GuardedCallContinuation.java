// Stand-in for Coil (coil-base 2.x): RealStrongMemoryCache.InternalValue under the decompiler's name in app.cache: a bitmap, its extras and its size in bytes.
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class GuardedCallContinuation {
    public final Bitmap bitmap;
    public final Map<String, String> extras;
    public final int size;

    public GuardedCallContinuation(Bitmap bitmap, Map<String, String> extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
