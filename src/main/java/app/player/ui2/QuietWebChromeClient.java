/*
 * A WebChromeClient that handles every page console message itself, so none are passed on to the
 * default logging.
 */
package app.player.ui2;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class QuietWebChromeClient extends WebChromeClient {
    @Override
    // Suppress console noise
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true tells the WebView that the message was handled.
        return true;
    }
}
