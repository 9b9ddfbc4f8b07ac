/*
 * A coroutine body run after an embedded page fails. It restarts playback at most once per page
 * load. It acts only if no recovery has run yet and the failing WebView and request id are still
 * current. Then it sets the shared session flag, saves watch progress, and blanks the page.
 * Finally it either reconnects to the current source or calls the retry callback, and reconnecting
 * happens at most once per provider, and only for a fixed set of error codes.
 */
package app.player.ui2;

import android.webkit.WebView;

import async.CoroutineScope;
import app.model.CatalogItem;
import collections.IterablesKt;
import collections.SetsKt;
import core.ResultKt;
import core.Unit;
import coroutines.Continuation;
import functions.Function1;
import functions.Function2;
import app.store.ContinueWatchingStore;
import jvm.BooleanRef;
import jvm.ObjectRef;
import lambdas.SuspendLambda;
import app.player.ui.PlayerUtils;
import runtime.MutableIntState;
import runtime.MutableLongState;
import runtime.MutableState;
import app.remote.PlaybackServer;

public final class StreamTimeoutRecovery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BooleanRef session;
    public final WebView webView;
    public final int requestId;
    public final TrackIdMatcher retryManager;
    public final String providerId;
    /**
     * Tested for membership in the reconnect code set. A null value never matches.
     */
    public final Integer errorCode;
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

    public StreamTimeoutRecovery(BooleanRef session, WebView webView, int requestId, TrackIdMatcher retryManager, String providerId, Integer errorCode, ObjectRef reconnectRef, Callback retryCallback, MutableState webViewState, MutableIntState playerRef, ContinueWatchingStore sessionTracker, CatalogItem requestFactory, Integer httpStatus, Integer subErrorCode, MutableState bufferingState, MutableState playingState, MutableLongState positionState, MutableLongState durationState, MutableState statusMessage, MutableState sourceRequestState, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.webView = webView;
        this.requestId = requestId;
        this.retryManager = retryManager;
        this.providerId = providerId;
        this.errorCode = errorCode;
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

    /**
     * Builds a fresh instance with the same captured values for each launch.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StreamTimeoutRecovery(this.session, this.webView, this.requestId, this.retryManager, this.providerId, this.errorCode, this.reconnectRef, this.retryCallback, this.webViewState, this.playerRef, this.sessionTracker, this.requestFactory, this.httpStatus, this.subErrorCode, this.bufferingState, this.playingState, this.positionState, this.durationState, this.statusMessage, this.sourceRequestState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StreamTimeoutRecovery recovery = (StreamTimeoutRecovery) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension points, so the recovery finishes within this call.
        recovery.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, that failure is rethrown here before any
        // state is touched.
        ResultKt.throwOnFailure(result);
        // Only act if this page load is still the current one
        if (!this.session.element && this.webViewState.getValue() == this.webView && this.playerRef.getIntValue() == this.requestId) {
            // Set first, so a duplicate recovery that arrives later exits at the check above, and
            // the page client ignores the blank page loaded below.
            this.session.element = true;
            ContinueWatchingStore continueWatchingStore = this.sessionTracker;
            MutableLongState durationState = this.durationState;
            // Progress is saved before the page is torn down.
            PlayerUtils.syncPlayerProgress(continueWatchingStore, this.requestFactory, this.httpStatus, this.subErrorCode, this.playingState, this.positionState, durationState, null);
            this.webView.stopLoading();
            this.webView.loadUrl("about:blank");
            TrackIdMatcher trackIdMatcher = this.retryManager;
            trackIdMatcher.getClass();
            String str = this.providerId;
            // seenKeys.add returns false once the provider is already recorded. For example, the
            // first matching code from "vidsrc" reconnects, and the next one from "vidsrc" goes to
            // retryCallback. Any code outside the set, including null, also goes to retryCallback.
            if (IterablesKt.contains((Iterable) SetsKt.setOf(new Integer[]{232001, 233001, 235001, 234001}), this.errorCode) && trackIdMatcher.seenKeys.add(str)) {
                this.statusMessage.setValue("Stream timed out. Reconnecting...");
                Function1 reconnect = (Function1) this.reconnectRef.element;
                // If no reconnect function is registered, the status message is still shown but
                // nothing reconnects.
                if (reconnect != null) {
                    reconnect.invoke((PlaybackServer) this.sourceRequestState.getValue());
                }
            } else {
                this.retryCallback.run();
            }
        }
        return Unit.INSTANCE;
    }
}
