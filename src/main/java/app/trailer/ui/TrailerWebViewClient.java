/*
 * Web view callbacks for the trailer player. The progress bar is hidden when a page finishes or
 * the main frame fails, and a main-frame failure also shows a fixed error message. Navigation
 * stays inside the WebView only for https URLs whose host is in a fixed list of YouTube and
 * consent hosts; returning true for anything else stops the WebView from loading it.
 */
package app.trailer.ui;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import p4.y_2;

public final class TrailerWebViewClient extends WebViewClient {
    public final TextView errorText;

    public final ProgressBar progressBar;

    public TrailerWebViewClient(ProgressBar progressBar, TextView textView) {
        this.progressBar = progressBar;

        this.errorText = textView;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        this.progressBar.setVisibility(8);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Failures of subresources are ignored, so only a failed page shows the error message.
        if (webResourceRequest == null || !webResourceRequest.isForMainFrame()) {
            return;
        }
        this.progressBar.setVisibility(8);
        this.errorText.setText("Unable to load the trailer player. Check your connection and Android System WebView.");
        this.errorText.setVisibility(0);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // only https pages on the listed YouTube and consent hosts stay inside the WebView
        boolean z = true;
        // A null request or URL leaves z true, so the load is overridden.
        if (webResourceRequest != null) {
            Uri url = webResourceRequest.getUrl();
            // Hosts must match exactly: e.g. youtube.com without www, or any http URL, returns
            // true and is not loaded here.
            if (url != null && B4.k_2.a(url.getScheme(), "https") && p4.k_2.D((Iterable) y_2.m(new String[]{"www.youtube.com", "www.youtube-nocookie.com", "m.youtube.com", "consent.youtube.com", "consent.google.com"}), url.getHost())) {
                z = false;
            }
        }
        return z;
    }
}
