// Stand-in for androidx.media3.common.Format under its R8 name w1.n_2: d = language, n = sampleMimeType, r = drmInitData, v = height.
package w1;

public class n_2 extends androidx.media3.common.Format {
    public final String d;
    public final String n;
    public final androidx.media3.common.DrmInitData r;
    public final int v;

    public n_2(androidx.media3.common.Format.Builder builder) {
        super(builder);
        d = language;
        n = sampleMimeType;
        r = drmInitData;
        v = height;
    }
}
