package image.key;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import media.MediaCache;

/**
 * Keys a Uri by its string form; only android.resource URIs get a suffix.
 */
public final class UriKeyer implements Keyer {
    @Override // image.key.Keyer
    public final String key(Object obj, MediaCache cache) {
        Uri uri = (Uri) obj;
        // areEqual also accepts a null scheme, as a relative Uri has, and then falls through to
        // toString.
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            // resource URIs can resolve differently in night mode, so the night-mode bits are part of the key
            return String.valueOf(uri) + "-" + (cache.context.getResources().getConfiguration().uiMode & 48);
        }
        return uri.toString();
    }
}
