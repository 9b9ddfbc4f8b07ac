// Stand-in for androidx.core: ContentCaptureSessionCompat.
package capture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Only holds the pair; ContentCaptureSessionCompat's notify methods have no counterpart here.
 */
public final class ContentCaptureSessionWrapper {
    public final ContentCaptureSession session;
    public final View view;

    public ContentCaptureSessionWrapper(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
