/*
 * Applies one progress report from the WebView page to shared playback state. Reports are dropped
 * when already handled, when the WebView has been replaced, or when the session id no longer
 * matches. A valid position is stored in the shared PlaybackPosition record. Once that record's
 * flag has been set by the position advancing during playback, every later report publishes ready,
 * not buffering, the playing flag, and the position and duration in milliseconds.
 */
package app.player.ui2;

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
import app.player.ui.PlayerUtils;
import lang.Unit;
import lang.MenuItemKt;

public final class ProgressReportCoroutine extends SuspendLambda implements Action {
    public final BooleanRef state;
        public final WebView webView;
        public final int sessionId;
        public final ObjectRef viewRef;
        /**
         * Measured in seconds as reported by the page; converted to milliseconds only when
         * published.
         */
        public final double progressSeconds;
        public final boolean isPlaying;
        public final double durationSeconds;
        public final MutableState webViewRef;
        public final CounterState positionFlow;
        public final MutableState readyFlow;
        public final MutableState bufferingFlow;
        public final MutableState playingFlow;
        public final ErrorState seekPositionMs;
        public final ErrorState seekDurationMs;

    public ProgressReportCoroutine(BooleanRef state, WebView webView, int sessionId, ObjectRef viewRef, double progressSeconds, boolean isPlaying, double durationSeconds, MutableState webViewRef, CounterState positionFlow, MutableState readyFlow, MutableState bufferingFlow, MutableState playingFlow, ErrorState seekPositionMs, ErrorState seekDurationMs, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.webView = webView;
        this.sessionId = sessionId;
        this.viewRef = viewRef;
        this.progressSeconds = progressSeconds;
        this.isPlaying = isPlaying;
        this.durationSeconds = durationSeconds;
        this.webViewRef = webViewRef;
        this.positionFlow = positionFlow;
        this.readyFlow = readyFlow;
        this.bufferingFlow = bufferingFlow;
        this.playingFlow = playingFlow;
        this.seekPositionMs = seekPositionMs;
        this.seekDurationMs = seekDurationMs;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorState seekPositionMs = this.seekPositionMs;
        ErrorState seekDurationMs = this.seekDurationMs;
        return new ProgressReportCoroutine(this.state, this.webView, this.sessionId, this.viewRef, this.progressSeconds, this.isPlaying, this.durationSeconds, this.webViewRef, this.positionFlow, this.readyFlow, this.bufferingFlow, this.playingFlow, seekPositionMs, seekDurationMs, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProgressReportCoroutine coroutine = (ProgressReportCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MenuItemKt.throwOnFailure(result);
        if (!this.state.element && this.webViewRef.getValue() == this.webView && this.positionFlow.getIntValue() == this.sessionId) {
            PlaybackPosition playbackPosition = (PlaybackPosition) this.viewRef.element;
            // Throws NullPointerException if no PlaybackPosition has been stored in the reference
            // yet.
            playbackPosition.getClass();
            double progress = this.progressSeconds;
            // NaN, infinite or negative positions are not stored, so the previous value stays in
            // place.
            if (!Double.isInfinite(progress) && !Double.isNaN(progress) && !(progress < 0.0)) {
                Double previous = playbackPosition.positionSeconds;
                playbackPosition.positionSeconds = Double.valueOf(progress);
                // Mark as started once the position advances while playing
                if (this.isPlaying && progress >= 0.01 && previous != null && progress - previous.doubleValue() >= 0.01) {
                    // Nothing in this class clears the flag again.
                    playbackPosition.isEnded = true;
                }
            }
            if (playbackPosition.isEnded) {
                this.readyFlow.setValue(Boolean.TRUE);
                PlayerUtils.setBoolState(this.bufferingFlow, false);
                PlayerUtils.setFlagState(this.playingFlow, this.isPlaying);
                // Checked again because this branch also runs for invalid reports once the flag is
                // already set. Example: 12.5 s publishes 12500 ms, and the cast drops any fraction
                // of a millisecond.
                if (!Double.isInfinite(progress) && !Double.isNaN(progress) && progress >= 0.0) {
                    PlayerUtils.setPlaybackPosition(this.seekPositionMs, (long) (progress * 1000));
                }
                double duration = this.durationSeconds;
                // A zero or invalid duration, such as one not yet known, is skipped, so the last
                // published duration stays.
                if (!Double.isInfinite(duration) && !Double.isNaN(duration) && duration > 0.0) {
                    PlayerUtils.setPlaybackDuration(this.seekDurationMs, (long) (duration * 1000));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
