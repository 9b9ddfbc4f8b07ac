/*
 * Receives the result string of PlaybackKeyHandler's scan script. When useWebScan is set and the
 * result does not match "true", it calls showControlsAtCenter on the given
 * ControlsVisibilityState.
 */
package app.player.ui2;

import android.webkit.ValueCallback;

public final class PlaybackToggleCallback implements ValueCallback {
    public final boolean $useWebScan;
    public final ControlsVisibilityState $onFallback;

    public PlaybackToggleCallback(boolean useWebScan, ControlsVisibilityState onFallback) {
        $useWebScan = useWebScan;
        $onFallback = onFallback;
    }

    // Shows the controls when the page script found no video to toggle
    @Override
    public final void onReceiveValue(Object value) {
        if (!B4.k_2.a((String) value, "true")) {
            if ($useWebScan) {
                $onFallback.showControlsAtCenter();
            }
        }
    }
}
