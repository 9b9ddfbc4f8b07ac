/*
 * Handles remote and keyboard keys for a WebView player. Play, pause and toggle keys run
 * JavaScript on the page, and DPAD down can show the controls. It acts only on events whose action
 * is 0 and returns true exactly when it handled the key, so every other key and event is left
 * unconsumed for other handlers.
 */
package app.player.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class MediaKeyListener implements View.OnKeyListener {
    public final boolean $dismissOnDown;
    public final ControlsVisibilityState $onDismiss;
    public final WebView $webView;

    public MediaKeyListener(boolean dismissOnDown, ControlsVisibilityState controls, WebView webView) {
        $dismissOnDown = dismissOnDown;
        $onDismiss = controls;
        $webView = webView;
    }

    // Key codes: 19/20 DPAD up/down, 23/66/85/160 center/enter/play-pause/numpad enter, 126/127 media play/pause
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int action = event.getAction();
        var result = false;
        // DPAD up always returns false here, as does any event whose action is not 0.
        if (action == 0 && keyCode != 19) {
            if (keyCode != 20) {
                WebView webView = this.$webView;
                if (keyCode != 23 && keyCode != 66 && keyCode != 85 && keyCode != 160) {
                    if (keyCode != 126) {
                        if (keyCode != 127) {
                            return result;
                        }
                        webView.evaluateJavascript("var v=document.querySelector('video'); if(v){v.pause();}", null);
                    } else {
                        webView.evaluateJavascript("var v=document.querySelector('video'); if(v){v.play();}", null);
                    }
                } else {
                    // The toggle checks the first video in the top document, then each iframe's
                    // document in order. It catches errors per frame so that one unreadable frame
                    // does not end the search, and it stops at the first video found.
                    webView.evaluateJavascript("(function() {\n    try {\n        var v = document.querySelector('video');\n        if (v) {\n            if (v.paused) { v.play(); } else { v.pause(); }\n            return;\n        }\n        var iframes = document.querySelectorAll('iframe');\n        for (var i = 0; i < iframes.length; i++) {\n            try {\n                var iv = iframes[i].contentWindow.document.querySelector('video');\n                if (iv) {\n                    if (iv.paused) { iv.play(); } else { iv.pause(); }\n                    return;\n                }\n            } catch(e) {}\n        }\n    } catch(e) {}\n})();",
                            null);
                }
            } else {
                // With dismissOnDown false, DPAD down returns false and is left for other
                // handlers.
                if (!$dismissOnDown) {
                    return result;
                }
                this.$onDismiss.showControlsAtCenter();
            }
            result = true;
        }
        return result;
    }
}
