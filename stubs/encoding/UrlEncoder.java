// Stand-in for androidx.media3.common.MimeTypes.normalizeMimeType under the invented name encoding.UrlEncoder.encode.
package encoding;

public final class UrlEncoder {
    private UrlEncoder() {
    }

    public static String encode(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }
}
