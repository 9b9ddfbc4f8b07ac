/*
 * Receives callbacks from JavaScript in a WebView and turns each one into a coroutine launched in
 * the captured scope, so state changes happen there and not on the thread that delivers the
 * JavaScript call. Progress reports become ProgressReportCoroutine runs, and failure reports
 * become PlayerFailureCoroutine runs. The bridge keeps no state of its own. It hands its captured
 * references to each new coroutine, including the shared handled flag, the WebView and the session
 * id that the coroutines use to drop reports from an older session.
 */
package app.player.ui2;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import internal.BooleanRef;
import internal.ObjectRef;
import concurrency.CoroutineScope;
import concurrency.Delays;
import runtime.CounterState;
import runtime.ErrorState;
import runtime.MutableState;
import app.store.ContinueWatchingStore;
import app.model.CatalogItem;

/**
 * JavaScript interface that bridges playback progress and failure callbacks to
 * Compose state and continue-watching persistence.
 */
public final class PlaybackJsBridge {
    public final CoroutineScope scope;
        /**
         * Shared handled flag; once it is true, both kinds of launched coroutine do nothing.
         */
        public final BooleanRef state;
        public final WebView webView;
        /**
         * The coroutines compare this with positionFlow's int value; a mismatch marks the callback
         * as coming from an earlier session.
         */
        public final int sessionId;
        public final ObjectRef viewRef;
        /**
         * Holds the WebView currently in use; passed to the coroutines as their webViewRef and
         * compared by identity with webView.
         */
        public final MutableState resources;
        public final CounterState positionFlow;
        public final MutableState readyFlow;
        public final MutableState bufferingFlow;
        public final MutableState playingFlow;
        public final ErrorState positionMsFlow;
        public final ErrorState durationMsFlow;
        public final String serverName;
        public final TrackIdMatcher logger;
        /**
         * Passed to failure handling as its viewRef, while progress handling receives viewRef
         * instead.
         */
        public final ObjectRef viewRef2;
        public final Callback onFailure;
        public final ContinueWatchingStore offlineStore;
        public final CatalogItem offlineResources;
        public final Integer offsetA;
        public final Integer offsetB;
        public final MutableState readyState;
        public final MutableState loadingState;
        public final MutableState retryState;
        public final MutableState finishedState;

    public PlaybackJsBridge(CoroutineScope scope, BooleanRef state, WebView webView, int sessionId, ObjectRef viewRef, MutableState resources, CounterState positionFlow, MutableState readyFlow, MutableState bufferingFlow, MutableState playingFlow, ErrorState positionMsFlow, ErrorState durationMsFlow, String serverName, TrackIdMatcher logger, ObjectRef viewRef2, Callback onFailure, ContinueWatchingStore offlineStore, CatalogItem offlineResources, Integer offsetA, Integer offsetB, MutableState readyState, MutableState loadingState, MutableState retryState, MutableState finishedState) {
        this.scope = scope;
        this.state = state;
        this.webView = webView;
        this.sessionId = sessionId;
        this.viewRef = viewRef;
        this.resources = resources;
        this.positionFlow = positionFlow;
        this.readyFlow = readyFlow;
        this.bufferingFlow = bufferingFlow;
        this.playingFlow = playingFlow;
        this.positionMsFlow = positionMsFlow;
        this.durationMsFlow = durationMsFlow;
        this.serverName = serverName;
        this.logger = logger;
        this.viewRef2 = viewRef2;
        this.onFailure = onFailure;
        this.offlineStore = offlineStore;
        this.offlineResources = offlineResources;
        this.offsetA = offsetA;
        this.offsetB = offsetB;
        this.readyState = readyState;
        this.loadingState = loadingState;
        this.retryState = retryState;
        this.finishedState = finishedState;
    }

    /**
     * Called from page script with an error code; the coroutine treats a null code as empty text.
     * The bridge's readyFlow goes into the slot that PlayerFailureCoroutine names mutedFlag.
     * readyState, loadingState, retryState and finishedState fill its readyFlow, loadingFlow,
     * flagI and flagJ slots, so renaming on either side must keep this order.
     */
    @JavascriptInterface
    public final void notifyPlaybackFailed(String errorCode) {
        MutableState finishedState = this.finishedState;
        BooleanRef state = this.state;
        WebView webView = this.webView;
        String serverName = this.serverName;
        MutableState webViewRef = this.resources;
        MutableState readyState = this.readyState;
        ObjectRef viewRef2 = this.viewRef2;
        Callback onFailure = this.onFailure;
        MutableState readyFlow = this.readyFlow;
        MutableState loadingState = this.loadingState;
        ErrorState durationMsFlow = this.durationMsFlow;
        MutableState retryState = this.retryState;
        int sessionId = this.sessionId;
        CounterState positionFlow = this.positionFlow;
        CoroutineScope scope = this.scope;
        PlayerFailureCoroutine failureCoroutine = new PlayerFailureCoroutine(state, webView, sessionId, serverName, errorCode, webViewRef, positionFlow, readyFlow, scope, this.logger, viewRef2, onFailure, this.offlineStore, this.offlineResources, this.offsetA, this.offsetB, readyState, loadingState, this.positionMsFlow, durationMsFlow, retryState, finishedState, null);
        // The staleness checks and any recovery run inside the launched coroutine, not in this
        // method.
        Delays.launch(scope, null, null, failureCoroutine, 3);
    }

    /**
     * Seconds and duration arrive from script as doubles and may be NaN, infinite or negative; the
     * coroutine filters these out. Its constructor takes seconds, playing and duration in that
     * order, which differs from this method's parameter order.
     */
    @JavascriptInterface
    public final void notifyPlaybackProgress(double seconds, double duration, boolean playing) {
        BooleanRef state = this.state;
        WebView webView = this.webView;
        ObjectRef viewRef = this.viewRef;
        MutableState webViewRef = this.resources;
        MutableState readyFlow = this.readyFlow;
        MutableState playingFlow = this.playingFlow;
        ErrorState durationMsFlow = this.durationMsFlow;
        int sessionId = this.sessionId;
        CounterState positionFlow = this.positionFlow;
        MutableState bufferingFlow = this.bufferingFlow;
        ErrorState positionMsFlow = this.positionMsFlow;
        ProgressReportCoroutine progressCoroutine = new ProgressReportCoroutine(state, webView, sessionId, viewRef, seconds, playing, duration, webViewRef, positionFlow, readyFlow, bufferingFlow, playingFlow, positionMsFlow, durationMsFlow, null);
        Delays.launch(this.scope, null, null, progressCoroutine, 3);
    }
}
