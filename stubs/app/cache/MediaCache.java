// Stand-in for Coil (coil-base 2.x): Options under GuardedCall's name (media.MediaCache is it), and the blocking
// BitmapFactory decode of a source with them that GuardedCall runs (the first-commit decoder, ResourceSupplier
// kind 4, with Coil's default EXIF policy).
package app.cache;

import coil.decode.ExifOrientationPolicy;
import coil.decode.ImageSource;

public interface MediaCache {
    default Z2.g_2 get(ImageSource source) {
        return (Z2.g_2) new download.ResourceSupplier(4, new Z2.e(source, (h3.m_2) this, ExifOrientationPolicy.RESPECT_PERFORMANCE)).invoke();
    }
}
