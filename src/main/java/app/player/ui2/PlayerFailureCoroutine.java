/*
 * Handles one playback failure reported by the WebView page. It first drops the report if the
 * handled flag is set, if the current WebView is no longer this one, or if the session counter no
 * longer equals this session id. For a live report it decides whether recovery applies, pulls a
 * numeric code out of the error text when it can, logs the failure and launches
 * StreamTimeoutRecovery with the same shared references. create copies every captured field into a
 * new instance and keeps the value it is given; invoke runs the body on that copy straight away.
 */
package app.player.ui2;

import android.util.Log;
import android.webkit.WebView;

import internal.BooleanRef;
import internal.ObjectRef;
import runtime.CounterState;
import runtime.ErrorState;
import runtime.MutableState;
import coroutines.Continuation;
import continuations.SuspendLambda;
import functions.Action;
import concurrency.CoroutineScope;
import concurrency.Delays;
import app.store.ContinueWatchingStore;
import app.model.CatalogItem;
import text.MatchResultHolder;
import text.NumberParser;
import internal.Intrinsics;
import lang.Unit;
import lang.MenuItemKt;

public final class PlayerFailureCoroutine extends SuspendLambda implements Action {
    public final BooleanRef state;
        public final WebView webView;
        public final int sessionId;
        public final String serverName;
        public final String errorCode;
        public final MutableState webViewRef;
        public final CounterState positionFlow;
        /**
         * Read as a Boolean in the recovery decision, so it must hold a non-null Boolean.
         */
        public final MutableState mutedFlag;
        public final CoroutineScope scope;
        public final TrackIdMatcher logger;
        public final ObjectRef viewRef;
        public final Callback onFailure;
        public final ContinueWatchingStore offlineStore;
        public final CatalogItem resources;
        public final Integer offsetA;
        public final Integer offsetB;
        public final MutableState readyFlow;
        public final MutableState loadingFlow;
        public final ErrorState positionMs;
        public final ErrorState durationMs;
        public final MutableState flagI;
        public final MutableState flagJ;
    /**
     * Value given to create; invoke passes the coroutine scope here.
     */
    public Object receivedValue;

    public PlayerFailureCoroutine(BooleanRef state, WebView webView, int sessionId, String serverName, String errorCode, MutableState webViewRef, CounterState positionFlow, MutableState mutedFlag, CoroutineScope scope, TrackIdMatcher logger, ObjectRef viewRef, Callback onFailure, ContinueWatchingStore offlineStore, CatalogItem resources, Integer offsetA, Integer offsetB, MutableState readyFlow, MutableState loadingFlow, ErrorState positionMs, ErrorState durationMs, MutableState flagI, MutableState flagJ, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.webView = webView;
        this.sessionId = sessionId;
        this.serverName = serverName;
        this.errorCode = errorCode;
        this.webViewRef = webViewRef;
        this.positionFlow = positionFlow;
        this.mutedFlag = mutedFlag;
        this.scope = scope;
        this.logger = logger;
        this.viewRef = viewRef;
        this.onFailure = onFailure;
        this.offlineStore = offlineStore;
        this.resources = resources;
        this.offsetA = offsetA;
        this.offsetB = offsetB;
        this.readyFlow = readyFlow;
        this.loadingFlow = loadingFlow;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.flagI = flagI;
        this.flagJ = flagJ;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState readyFlow = this.readyFlow;
        BooleanRef state = this.state;
        WebView webView = this.webView;
        String serverName = this.serverName;
        MutableState webViewRef = this.webViewRef;
        MutableState flagI = this.flagI;
        PlayerFailureCoroutine coroutine = new PlayerFailureCoroutine(state, webView, this.sessionId, serverName, this.errorCode, webViewRef, this.positionFlow, this.mutedFlag, this.scope, this.logger, this.viewRef, this.onFailure, this.offlineStore, this.resources, this.offsetA, this.offsetB, readyFlow, this.loadingFlow, this.positionMs, this.durationMs, flagI, this.flagJ, continuation);
        coroutine.receivedValue = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PlayerFailureCoroutine coroutine = (PlayerFailureCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MenuItemKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.receivedValue;
        BooleanRef state = this.state;
        boolean handled = state.element;
        Unit unit = Unit.INSTANCE;
        // All three checks must pass: not yet handled, the same WebView instance, and the same
        // session id. Example: a late callback from a WebView replaced after a reload fails the
        // identity test and is dropped.
        if (!handled && this.webViewRef.getValue() == this.webView && this.positionFlow.getIntValue() == this.sessionId) {
            boolean muted = ((Boolean) this.mutedFlag.getValue()).booleanValue();
            String serverName = this.serverName;
            String errorCode = this.errorCode;
            // Recovery goes ahead when the code is CONTENT_UNAVAILABLE, when the server differs
            // from the one literal it is compared with, or when the flag is true. A failure from
            // that server with the flag false and any other code is ignored. serverName must be
            // non-null because equals is called on it.
            if (Intrinsics.areEqual(errorCode, "CONTENT_UNAVAILABLE") || !serverName.equals("111movies") || muted) {
                Integer code = null;
                // A null code is searched as empty text, so it finds no match and code stays null.
                String input = errorCode != null ? errorCode : "";
                MatchResultHolder match = TrackIdMatcher.trackIdPattern.find(input, 0);
                if (match != null) {
                    String group = match.matcher.group();
                    Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                    // Matched text that does not parse as an int also leaves code null.
                    code = NumberParser.toIntOrNull(group);
                }
                try {
                    // A null code is logged as media.
                    int logResult = Log.w("NativePlayer", "Player failure server=" + serverName + " code=" + (code != null ? code : "media"));
                    new Integer(logResult);
                } catch (Throwable th) {
                    // Logging errors are wrapped and discarded, so they never stop recovery from
                    // launching.
                    MenuItemKt.createFailure(th);
                }
                // The casts require each state object to be the named mutable subtype at runtime;
                // otherwise a ClassCastException is thrown before the launch. code may be null at
                // this point.
                StreamTimeoutRecovery recovery = new StreamTimeoutRecovery(this.state, this.webView, this.sessionId, this.logger, this.serverName, code, this.viewRef, this.onFailure, (runtime.MutableState) this.webViewRef, (runtime.MutableIntState) this.positionFlow, this.offlineStore, this.resources, this.offsetA, this.offsetB, (runtime.MutableState) this.readyFlow, (runtime.MutableState) this.loadingFlow, (runtime.MutableLongState) this.positionMs, (runtime.MutableLongState) this.durationMs, (runtime.MutableState) this.flagI, (runtime.MutableState) this.flagJ, (coroutines.Continuation) null);
                Delays.launch(this.scope, null, null, recovery, 3);
            }
        }
        return unit;
    }
}
