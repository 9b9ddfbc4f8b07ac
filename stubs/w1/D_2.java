// Stand-in for androidx.media3.common.MimeTypes under its R8 name w1.D_2: o = normalizeMimeType.
package w1;

public class D_2 extends androidx.media3.common.MimeTypes {
    public static String o(String mimeType) {
        return normalizeMimeType(mimeType);
    }
}
