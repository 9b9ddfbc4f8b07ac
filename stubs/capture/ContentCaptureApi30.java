// Stand-in for androidx.core: ViewCompat.setImportantForContentCapture (API 30).
package capture;

import android.view.View;

public final class ContentCaptureApi30 {
    public static void setImportantForContentCapture(View view, int mode) {
        // Calls the API 30 method with no SDK check, unlike ViewCompat, which skips older devices.
        view.setImportantForContentCapture(mode);
    }
}
