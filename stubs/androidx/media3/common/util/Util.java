// Stand-in for androidx.media3.common.util.Util: SDK level, value clamping, language codes and content-type inference.
package androidx.media3.common.util;

import android.net.Uri;
import android.os.Build;
import androidx.media3.common.C;
import java.util.Locale;

public class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static float constrainValue(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static String normalizeLanguageCode(String language) {
        return androidx.media3.common.Format.normalizeLanguage(language);
    }

    /** C.CONTENT_TYPE_* from a MIME type (DASH, HLS, SmoothStreaming) or, without one, the URI's path. */
    public static int inferContentTypeForUriAndMimeType(Uri uri, String mimeType) {
        // In this stub, an RTSP MIME type falls through to C.CONTENT_TYPE_OTHER. The public media3
        // Util maps it to C.CONTENT_TYPE_RTSP.
        if (mimeType == null) {
            return inferContentType(uri);
        }
        switch (androidx.media3.common.MimeTypes.normalizeMimeType(mimeType)) {
            case "application/dash+xml": return C.CONTENT_TYPE_DASH;
            case "application/x-mpegURL": return C.CONTENT_TYPE_HLS;
            case "application/vnd.ms-sstr+xml": return C.CONTENT_TYPE_SS;
            default: return C.CONTENT_TYPE_OTHER;
        }
    }

    /** C.CONTENT_TYPE_* from the URI's path extension. */
    public static int inferContentType(Uri uri) {
        // A null uri gives C.CONTENT_TYPE_OTHER here, where the public Util throws. The rtsp
        // scheme is never checked, so such a URI is typed only by its path.
        String path = uri == null ? null : uri.getPath();
        if (path == null) {
            return C.CONTENT_TYPE_OTHER;
        }
        String p = path.toLowerCase(Locale.US);
        if (p.endsWith(".mpd")) return C.CONTENT_TYPE_DASH;
        if (p.endsWith(".m3u8")) return C.CONTENT_TYPE_HLS;
        if (p.endsWith(".ism") || p.endsWith(".isml") || p.endsWith(".ism/manifest") || p.endsWith(".isml/manifest")) {
            return C.CONTENT_TYPE_SS;
        }
        return C.CONTENT_TYPE_OTHER;
    }
}
