// Stand-in for androidx.media3.common.util.Util: SDK level, value clamping and small helpers the app and stand-ins call.
package androidx.media3.common.util;

import android.net.Uri;
import android.os.Build;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static float constrainValue(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static boolean areEqual(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    public static byte[] getUtf8Bytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    public static String fromUtf8Bytes(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String fromUtf8Bytes(byte[] bytes, int offset, int length) {
        return new String(bytes, offset, length, StandardCharsets.UTF_8);
    }

    public static String toLowerInvariant(String text) {
        return text == null ? null : text.toLowerCase(Locale.US);
    }

    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    public static long msToUs(long timeMs) {
        return androidx.media3.common.C.msToUs(timeMs);
    }

    public static long usToMs(long timeUs) {
        return androidx.media3.common.C.usToMs(timeUs);
    }

    public static String normalizeLanguageCode(String language) {
        return androidx.media3.common.Format.normalizeLanguage(language);
    }

    /** C.CONTENT_TYPE_* from a MIME type (DASH, HLS, SmoothStreaming) or the URI's path. */
    public static int inferContentTypeForUriAndMimeType(Uri uri, String mimeType) {
        if (mimeType == null) {
            return inferContentType(uri);
        }
        switch (mimeType) {
            case "application/dash+xml": return androidx.media3.common.C.CONTENT_TYPE_DASH;
            case "application/x-mpegURL": case "application/x-mpegurl": return androidx.media3.common.C.CONTENT_TYPE_HLS;
            case "application/vnd.ms-sstr+xml": return androidx.media3.common.C.CONTENT_TYPE_SS;
            default: return androidx.media3.common.C.CONTENT_TYPE_OTHER;
        }
    }

    public static int inferContentType(Uri uri) {
        String path = uri == null ? null : uri.getPath();
        if (path == null) {
            return androidx.media3.common.C.CONTENT_TYPE_OTHER;
        }
        String p = path.toLowerCase(Locale.US);
        if (p.endsWith(".mpd")) return androidx.media3.common.C.CONTENT_TYPE_DASH;
        if (p.endsWith(".m3u8")) return androidx.media3.common.C.CONTENT_TYPE_HLS;
        if (p.endsWith(".ism") || p.endsWith(".isml") || p.endsWith(".ism/manifest") || p.endsWith(".isml/manifest")) {
            return androidx.media3.common.C.CONTENT_TYPE_SS;
        }
        return androidx.media3.common.C.CONTENT_TYPE_OTHER;
    }

    public static String getStringForTime(StringBuilder builder, java.util.Formatter formatter, long timeMs) {
        if (timeMs == androidx.media3.common.C.TIME_UNSET) {
            timeMs = 0;
        }
        String prefix = timeMs < 0 ? "-" : "";
        timeMs = Math.abs(timeMs);
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        builder.setLength(0);
        return hours > 0
                ? formatter.format("%s%d:%02d:%02d", prefix, hours, minutes, seconds).toString()
                : formatter.format("%s%02d:%02d", prefix, minutes, seconds).toString();
    }
}
