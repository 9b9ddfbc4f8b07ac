/*
 * Handles a string delivered to this ValueCallback for the captured WebView. The string holds a
 * JSON-encoded text of an object with position, duration and an optional ended flag. A result is
 * used only while the WebView is still the one stored in $scope and $context reads false. Each
 * accepted update writes position and duration in milliseconds to their delegates, then syncs
 * progress through PlayerUtils.syncPlayerProgress without an ExoPlayer. When ended is true, it
 * also calls PlayerUtils.notifySelection with five stored states. Any error during parsing or
 * updating is passed to o4.m_2.g.
 */
package app.player.ui2;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.home2.ComposeHelpers;
import app.model.CatalogItem;
import app.player.ui.PlayerUtils;
import app.store.ContinueWatchingStore;

import org.json.JSONObject;
import org.json.JSONTokener;

public final class PlaybackProgressCallback implements ValueCallback {
    public final WebView $this_run;
    public final N.b0_2 $scope;
    public final N.b0_2 $context;
    public final N.g0_2 $position$delegate;
    public final N.g0_2 $duration$delegate;
    public final ContinueWatchingStore $playbackServer;
    public final CatalogItem $isEnded;
    public final Integer $onClose;
    public final Integer $modifier;
    public final N.b0_2 $onDismiss;
    public final N.b0_2 $isBuffering;
    public final N.b0_2 $context2;
    public final N.b0_2 $errorMessage$delegate;
    public final N.b0_2 $modifier$delegate;
    public final N.b0_2 $canSkipCredits$delegate;

    /**
     * onDismiss is the state given to syncPlayerProgress; isBuffering, context2 and the three
     * delegates go to notifySelection.
     */
    public PlaybackProgressCallback(WebView webView, K4.A_2 coroutineScope, N.b0_2 scope, N.b0_2 context, N.g0_2 positionDelegate, N.g0_2 durationDelegate, ContinueWatchingStore playbackServer, CatalogItem isEnded, Integer onClose, Integer modifier, N.b0_2 onFullscreen, N.b0_2 onDismiss, N.b0_2 isBuffering, N.b0_2 context2, N.b0_2 errorMessageDelegate, N.b0_2 modifierDelegate, N.b0_2 canSkipCreditsDelegate) {
        this.$this_run = webView;
        this.$scope = scope;
        this.$context = context;
        this.$position$delegate = positionDelegate;
        this.$duration$delegate = durationDelegate;
        this.$playbackServer = playbackServer;
        this.$isEnded = isEnded;
        this.$onClose = onClose;
        this.$modifier = modifier;
        this.$onDismiss = onDismiss;
        this.$isBuffering = isBuffering;
        this.$context2 = context2;
        this.$errorMessage$delegate = errorMessageDelegate;
        this.$modifier$delegate = modifierDelegate;
        this.$canSkipCredits$delegate = canSkipCreditsDelegate;
    }

    @Override
    public final void onReceiveValue(Object webViewInstance) {
        String rawResult = (String) webViewInstance;
        // Results from a WebView that is no longer the one in $scope are dropped, as is the
        // literal text null.
        if (this.$scope.getValue() == this.$this_run && !(Boolean) this.$context.getValue() && !B4.k_2.a(rawResult, "null")) {
            try {
                // The raw result is decoded once by nextValue. Only a JSON string continues, and
                // its contents are parsed again as an object. A top-level number, object or other
                // value is ignored silently.
                Object parsed = new JSONTokener(rawResult).nextValue();
                String stringValue = parsed instanceof String ? (String) parsed : null;
                if (stringValue != null) {
                    JSONObject obj = new JSONObject(stringValue);
                    // getDouble throws if position is missing or not numeric. Position is stored
                    // before duration is read, so a payload that lacks only duration still updates
                    // position before the exception is caught.
                    double posSec = obj.getDouble("position");
                    // Seconds become milliseconds through a truncating cast, then go through
                    // clampToNonNegative. For example, 12.5 gives 12500, and 1.9999 gives 1999
                    // rather than 2000.
                    long posMs = ComposeHelpers.clampToNonNegative((long) (posSec * 1000));
                    PlayerUtils.setPlaybackPosition(this.$position$delegate, posMs);
                    double durSec = obj.getDouble("duration");
                    long durMs = ComposeHelpers.clampToNonNegative((long) (durSec * 1000));
                    PlayerUtils.setPlaybackDuration(this.$duration$delegate, durMs);
                    // The sync runs after both delegates are updated, so it reads the new values;
                    // null stands in for the player argument.
                    PlayerUtils.syncPlayerProgress(this.$playbackServer, this.$isEnded, this.$onClose, this.$modifier, this.$onDismiss, this.$position$delegate, this.$duration$delegate, null);
                    // optBoolean returns false when ended is missing or not boolean-like, so only
                    // an explicit true calls notifySelection.
                    boolean ended = obj.optBoolean("ended");
                    if (ended) {
                        PlayerUtils.notifySelection(this.$isBuffering, this.$context2, this.$errorMessage$delegate, this.$modifier$delegate, this.$canSkipCredits$delegate);
                    }
                }
            } catch (Throwable t) {
                // Any Throwable raised in this block, including a JSONException from a missing
                // key, goes to o4.m_2.g, and the callback returns normally.
                o4.m_2.g(t);
            }
        }
    }
}
