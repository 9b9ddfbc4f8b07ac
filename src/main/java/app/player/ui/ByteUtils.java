package app.player.ui;

import androidx.compose.animation.AnimationKt;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import download.DownloadException;
import mediatype.MediaTypesKt;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Download sniffing over the first bytes of a response, and the AnimatedContent transform helper.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The prefix as text, without a leading byte-order mark or whitespace, lower-cased. */
    private static String headText(byte[] prefix) {
        String text = new String(prefix, 0, Math.min(prefix.length, 1024), StandardCharsets.UTF_8);
        int start = 0;
        while (start < text.length() && (text.charAt(start) == '\uFEFF' || Character.isWhitespace(text.charAt(start)))) {
            start++;
        }
        return text.substring(start).toLowerCase(Locale.ROOT);
    }

    /**
     * Rejects a body that cannot be media: an empty one, an HTML page or a JSON document (what
     * hosts send back instead of the file, e.g. an error or sign-in page).
     */
    public static void checkBytes(byte[] prefix) throws DownloadException {
        if (prefix == null || prefix.length == 0) {
            throw new DownloadException("Download unavailable. Please try again later.");
        }
        String head = headText(prefix);
        if (head.startsWith("<!doctype html") || head.startsWith("<html") || head.startsWith("{") || head.startsWith("[")
                || (head.startsWith("<") && head.contains("<html"))) {
            throw new DownloadException("Download unavailable. Please try again later.");
        }
    }

    /** The 4-character ISO-BMFF box type at offset 4 (e.g. "ftyp"), or null. */
    private static String boxType(byte[] b) {
        return b.length >= 8 ? new String(b, 4, 4, StandardCharsets.ISO_8859_1) : null;
    }

    /** Whether needle occurs in b. */
    private static boolean contains(byte[] b, byte[] needle) {
        outer:
        for (int i = 0; i + needle.length <= b.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (b[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The MIME type the first bytes show: video/mp4 (an ISO-BMFF box), video/webm or
     * video/x-matroska (an EBML header, by its doc type), video/mp2t (TS sync bytes every 188
     * bytes), application/x-mpegURL (an HLS playlist) or application/dash+xml (a DASH MPD). Any
     * other content cannot be downloaded and throws.
     */
    public static String detectMimeType(byte[] prefix) throws DownloadException {
        String box = boxType(prefix);
        if ("ftyp".equals(box) || "styp".equals(box) || "moov".equals(box) || "moof".equals(box)) {
            return "video/mp4";
        }
        if (prefix.length >= 4 && (prefix[0] & 0xFF) == 0x1A && (prefix[1] & 0xFF) == 0x45 && (prefix[2] & 0xFF) == 0xDF
                && (prefix[3] & 0xFF) == 0xA3) {
            return contains(prefix, "webm".getBytes(StandardCharsets.ISO_8859_1)) ? "video/webm" : "video/x-matroska";
        }
        if (prefix.length > 0 && prefix[0] == 0x47 && (prefix.length <= 188 || prefix[188] == 0x47)) {
            return "video/mp2t";
        }
        String manifest = MediaTypesKt.detectManifestMimeType(prefix);
        if (manifest != null) {
            return manifest;
        }
        throw new DownloadException("This media format is not supported for offline downloads.");
    }

    /** enter togetherWith exit: the AnimatedContent transform that runs both at once. */
    public static ContentTransform togetherWith(EnterTransition enter, ExitTransition exit) {
        return AnimationKt.togetherWith(enter, exit);
    }

    /** A grid of poster cards for items; choosing one calls onSelect (ItemListGrid.ItemList). */
    public static void ItemList(java.util.List items, A4.c_2 onSelect, N.p_2 composer, int changed) {
        ItemListGrid.ItemList(items, onSelect, composer, changed);
    }

    /** The downloads tab (DownloadScreens.DownloadScreen). */
    public static void DownloadScreen(app.download.ui.DownloadController controller, A4.c_2 onSelect, A4.f_2 onPlay, N.p_2 composer, int changed) {
        app.download.ui.DownloadScreens.DownloadScreen(controller, onSelect, onPlay, composer, changed);
    }

    /** The "Diagnostics" row's icon (Icons.Filled.Memory). */
    public static androidx.compose.ui.graphics.vector.ImageVector createDiagnosticsIcon() {
        return androidx.compose.material.icons.filled.FilledIcons.getMemory(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
