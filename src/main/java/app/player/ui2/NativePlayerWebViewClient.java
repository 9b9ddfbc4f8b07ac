/*
 * Hosts a provider's embedded player page in a WebView and feeds its lifecycle into shared player
 * state. Each page start arms a fresh load timer and sets the loading and error flags. Each page
 * finish injects an observer script bundled in the assets, preceded by the origins it may trust. A
 * failed main-frame load, either a network error or an HTTP status of 400 or more, launches a
 * StreamTimeoutRecovery coroutine built from this client's fields. Navigation stays inside the
 * WebView only for hosts that contain a known provider name.
 */
package app.player.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import async.Builders;
import async.CoroutineScope;
import app.model.CatalogItem;
import collections.CollectionsKt;
import core.ResultFailure;
import core.ResultKt;
import core.TextStreams;
import app.store.ContinueWatchingStore;
import io.CloseableUtils;
import jvm.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import jvm.ObjectRef;
import app.player.ui.PlayerUtils;
import runtime.MutableIntState;
import runtime.MutableLongState;
import runtime.MutableState;
import app.remote.WebPlayer;
import text.Charsets;
import text.Regex;
import text.StringsKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public final class NativePlayerWebViewClient extends WebViewClient {
    /**
     * Shared with StreamTimeoutRecovery, which sets it to true when it takes over. From then on,
     * page start and page finish events are ignored.
     */
    public final BooleanRef session;
    /**
     * Its element is replaced with a new PlaybackPosition on every page start that is accepted.
     */
    public final ObjectRef timerHolder;
    public final MutableState isLoading;
    public final MutableState hasError;
    public final Context context;
    public final WebView webView;
    public final String providerId;
    public final WebPlayer sourceRequest;
    public final CoroutineScope coroutineScope;
    public final WebView retryWebView;
    public final int requestId;
    public final TrackIdMatcher retryManager;
    public final ObjectRef reconnectRef;
    public final Callback retryCallback;
    public final MutableState webViewState;
    public final MutableIntState playerRef;
    public final ContinueWatchingStore sessionTracker;
    public final CatalogItem requestFactory;
    public final Integer httpStatus;
    public final Integer subErrorCode;
    public final MutableState bufferingState;
    public final MutableState playingState;
    public final MutableLongState positionState;
    public final MutableLongState durationState;
    public final MutableState statusMessage;
    public final MutableState sourceRequestState;

    /**
     * Every argument is stored as given. The session flag, providerId and every argument from
     * retryWebView onward are passed unchanged to StreamTimeoutRecovery. Note that recovery stops
     * and compares retryWebView, not webView, which is the view that receives the script.
     */
    public NativePlayerWebViewClient(BooleanRef session, ObjectRef timerHolder, MutableState isLoading, MutableState hasError, Context context, WebView webView, String providerId, WebPlayer sourceRequest, CoroutineScope coroutineScope, WebView retryWebView, int requestId, TrackIdMatcher retryManager, ObjectRef reconnectRef, Callback retryCallback, MutableState webViewState, MutableIntState playerRef, ContinueWatchingStore sessionTracker, CatalogItem requestFactory, Integer httpStatus, Integer subErrorCode, MutableState bufferingState, MutableState playingState, MutableLongState positionState, MutableLongState durationState, MutableState statusMessage, MutableState sourceRequestState) {
        this.session = session;
        this.timerHolder = timerHolder;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.context = context;
        this.webView = webView;
        this.providerId = providerId;
        this.sourceRequest = sourceRequest;
        this.coroutineScope = coroutineScope;
        this.retryWebView = retryWebView;
        this.requestId = requestId;
        this.retryManager = retryManager;
        this.reconnectRef = reconnectRef;
        this.retryCallback = retryCallback;
        this.webViewState = webViewState;
        this.playerRef = playerRef;
        this.sessionTracker = sessionTracker;
        this.requestFactory = requestFactory;
        this.httpStatus = httpStatus;
        this.subErrorCode = subErrorCode;
        this.bufferingState = bufferingState;
        this.playingState = playingState;
        this.positionState = positionState;
        this.durationState = durationState;
        this.statusMessage = statusMessage;
        this.sourceRequestState = sourceRequestState;
    }

    @Override
    public final void onPageFinished(WebView view, String pageUrl) {
        try {
            // Recovery loads about:blank into the page, so finishing that load or any load after
            // takeover must not inject the script again.
            if (this.session.element || Intrinsics.areEqual(pageUrl, "about:blank")) {
                return;
            }
            // The observer script gets the embed's own origin as an allowed provider origin.
            JSONArray origins = new JSONArray();
            // A malformed source URL throws here. The outer catch rethrows it unchanged, so
            // nothing is injected.
            URL url = new URL(this.sourceRequest.url);
            origins.put(url.getProtocol() + "://" + url.getHost());
            if (this.providerId.equals("111movies")) {
                origins.put("https://player.vidlove.cc");
                origins.put("https://vidlove.cc");
            }
            WebView targetView = this.webView;
            // The reader is closed on both paths. On failure, closeFinally receives the original
            // exception so that a close error cannot replace it. On success, it is closed with
            // null.
            InputStream inputStream = this.context.getAssets().open("embedded-playback-observer.js");
            Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String script;
            try {
                script = TextStreams.readText(bufferedReader);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableUtils.closeFinally(bufferedReader, th);
                }
            }
            CloseableUtils.closeFinally(bufferedReader, null);
            targetView.evaluateJavascript("window.__talbefenProviderOrigins = " + origins + ";\nwindow.__talbefenAllowSourceRecovery = " + this.providerId.equals("111movies") + ";\n" + script, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // A new page load starts a fresh load timer and clears the error flag
    @Override
    public final void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
        // Same guard as onPageFinished. The blank page that recovery loads must not restart the
        // timer or set the loading flag.
        if (this.session.element || Intrinsics.areEqual(pageUrl, "about:blank")) {
            return;
        }
        this.timerHolder.element = new PlaybackPosition();
        PlayerUtils.setBoolState(this.isLoading, true);
        PlayerUtils.setFlagState(this.hasError, false);
    }

    // Retry network errors
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Uri url;
        // A null request counts as a subresource, so it never triggers recovery.
        boolean isMainFrame = request != null ? request.isForMainFrame() : false;
        // The host is used only in the log line. An empty string stands in when the request or its
        // URL is missing.
        String host = (request == null || (url = request.getUrl()) == null) ? null : url.getHost();
        if (host == null) {
            host = "";
        }
        Regex hostPattern = TrackIdMatcher.trackIdPattern;
        String providerId = this.providerId;
        // Only a failure of the main document restarts playback. A failed image or script inside
        // the page leaves the page running.
        if (isMainFrame) {
            try {
                String message = "Page request failed server=" + providerId + " code=" + (error != null ? Integer.valueOf(error.getErrorCode()) : null) + " host=" + host;
                Log.w("NativePlayer", message);
            } catch (Throwable th) {
                // A logging failure is captured and dropped, so it cannot stop the recovery launch
                // below.
                ResultKt.createFailure(th);
            }
            // A null error code is passed, so the recovery cannot match its reconnect code set and
            // falls through to retryCallback.
            StreamTimeoutRecovery recovery = new StreamTimeoutRecovery(this.session, this.retryWebView, this.requestId, this.retryManager, providerId, null, this.reconnectRef, this.retryCallback, this.webViewState, this.playerRef, this.sessionTracker, this.requestFactory, this.httpStatus, this.subErrorCode, this.bufferingState, this.playingState, this.positionState, this.durationState, this.statusMessage, this.sourceRequestState, null);
            // Launching into the scope moves the recovery work out of the WebView callback.
            Builders.launch(this.coroutineScope, null, null, recovery, 3);
        } else if (error != null) {
            try {
                error.getErrorCode();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        Uri url;
        // A missing response yields status 0, which fails the check of 400 or more below.
        int statusCode = response != null ? response.getStatusCode() : 0;
        boolean isMainFrame = request != null ? request.isForMainFrame() : false;
        String host = (request == null || (url = request.getUrl()) == null) ? null : url.getHost();
        if (host == null) {
            host = "";
        }
        Regex hostPattern = TrackIdMatcher.trackIdPattern;
        String providerId = this.providerId;
        // For example, a 404 or 503 on the main document starts recovery. A 404 on a subresource,
        // or any 3xx status, does nothing.
        if (isMainFrame && statusCode >= 400) {
            try {
                String message = "Page HTTP failure server=" + providerId + " status=" + statusCode + " host=" + host;
                Log.w("NativePlayer", message);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            StreamTimeoutRecovery recovery = new StreamTimeoutRecovery(this.session, this.retryWebView, this.requestId, this.retryManager, providerId, null, this.reconnectRef, this.retryCallback, this.webViewState, this.playerRef, this.sessionTracker, this.requestFactory, this.httpStatus, this.subErrorCode, this.bufferingState, this.playingState, this.positionState, this.durationState, this.statusMessage, this.sourceRequestState, null);
            Builders.launch(this.coroutineScope, null, null, recovery, 3);
        }
    }

    /**
     * Returning false lets the WebView load the URL itself. Returning true cancels the navigation.
     */
    @Override
    // Keep providers in WebView
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url;
        String string = (request == null || (url = request.getUrl()) == null) ? null : url.toString();
        if (string == null) {
            // A request without a URL is blocked.
            return true;
        }
        Object hostResult;
        try {
            String host = new URL(string).getHost();
            Intrinsics.checkNotNullExpressionValue(host, "getHost(...)");
            hostResult = host.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(hostResult, "toLowerCase(...)");
        } catch (Throwable th) {
            hostResult = ResultKt.createFailure(th);
        }
        String lowerHost = (String) (hostResult instanceof ResultFailure ? null : hostResult);
        if (lowerHost == null) {
            lowerHost = "";
        }
        List providers = CollectionsKt.listOf(new String[]{"111movies", "vidlove", "vixsrc", "vidrock", "vidsrc", "vidlink"});
        if (!providers.isEmpty()) {
            Iterator it = providers.iterator();
            while (it.hasNext()) {
                // This is a substring match on the lower-cased host. "player.vidsrc.example"
                // passes because it contains "vidsrc", and so does any other host that contains
                // one of these words.
                if (StringsKt.contains(lowerHost, (String) it.next(), false)) {
                    return false;
                }
            }
        }
        return true;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception propagates as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(…)".
        throw (T) thrown;
    }
}
