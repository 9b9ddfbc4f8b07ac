// Stand-in for Coil (coil-base 2.x): R8 name of BitmapFactoryDecoder, what its decode reads (a_2 = the image source, b = the options, d = the EXIF orientation policy).
package Z2;

import coil.decode.ExifOrientationPolicy;
import coil.decode.ImageSource;

public class e {
    public final ImageSource a_2;
    public final h3.m_2 b;
    public final ExifOrientationPolicy d;

    public e(ImageSource source, h3.m_2 options, ExifOrientationPolicy exifOrientationPolicy) {
        this.a_2 = source;
        this.b = options;
        this.d = exifOrientationPolicy;
    }
}
