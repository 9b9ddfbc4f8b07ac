// Stand-in for androidx.core: ViewCompat content-capture calls (API 29).
package capture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureApi29 {
    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
