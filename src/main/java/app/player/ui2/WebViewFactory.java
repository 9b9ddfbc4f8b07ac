/*
 * Builds and configures the WebView that plays a remote page, and links it to Compose state
 * through a JavaScript bridge and a WebViewClient. invoke creates the view, stores it in the web
 * view state, applies view and WebSettings options and registers PlaybackJsBridge as "AndroidApp".
 * It then sets the chrome and page clients, loads the WebPlayer url and takes focus. The bridge
 * and the client receive the same reference holders, reset count and server id, so both work from
 * one snapshot and one shared position object.
 */
package app.player.ui2;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import app.model.CatalogItem;
import app.remote.PlaybackServer;
import app.remote.WebPlayer;
import app.store.ContinueWatchingStore;

public final class WebViewFactory implements A4.c_2 {
    /**
     * Chooses the layer type: true gives View.LAYER_TYPE_HARDWARE (2) and false gives
     * LAYER_TYPE_SOFTWARE (1).
     */
    public final boolean $useHardwareLayer;
    public final WebPlayer $webVttClient;
    public final N.MutableState $webView$delegate;
    public final N.MutableIntState $pageResetCount;
    public final N.MutableState $server$delegate;
    public final boolean $handleMediaKeys;
    public final ControlsVisibilityState $controlsVisibility;
    public final K4.CoroutineScope $scope;
    public final N.MutableState $isLoading$delegate;
    public final N.MutableState $errorMessage$delegate;
    public final N.MutableState $isFullscreen$delegate;
    public final N.MutableLongState $position$delegate;
    public final N.MutableLongState $duration$delegate;
    public final TrackIdMatcher $trackIdMatcher;
    public final B4.v_2 $bridge;
    public final LaunchStateAction $coordinator;
    public final ContinueWatchingStore $trackHelper;
    public final CatalogItem $catalogSelection;
    public final Integer $windowSize;
    public final Integer $widthBase;
    public final N.MutableState $inTitle;
    public final N.MutableState $pendingSubs;
    public final N.MutableState $skipEnd;

    public WebViewFactory(boolean useHardwareLayer, WebPlayer webPlayer, N.MutableState webView, N.MutableIntState pageResetCount, N.MutableState server, boolean handleMediaKeys, ControlsVisibilityState controlsVisibility, K4.CoroutineScope scope, N.MutableState isLoading, N.MutableState errorMessage,
            N.MutableState isFullscreen, N.MutableLongState position, N.MutableLongState duration, TrackIdMatcher trackIdMatcher, B4.v_2 bridge, LaunchStateAction coordinator, ContinueWatchingStore trackHelper, CatalogItem catalogSelection, Integer windowSize,
            Integer widthBase, N.MutableState inTitle, N.MutableState pendingSubs, N.MutableState skipEnd) {
        this.$useHardwareLayer = useHardwareLayer;
        this.$webVttClient = webPlayer;
        this.$webView$delegate = webView;
        this.$pageResetCount = pageResetCount;
        this.$server$delegate = server;
        this.$handleMediaKeys = handleMediaKeys;
        this.$controlsVisibility = controlsVisibility;
        this.$scope = scope;
        this.$isLoading$delegate = isLoading;
        this.$errorMessage$delegate = errorMessage;
        this.$isFullscreen$delegate = isFullscreen;
        this.$position$delegate = position;
        this.$duration$delegate = duration;
        this.$trackIdMatcher = trackIdMatcher;
        this.$bridge = bridge;
        this.$coordinator = coordinator;
        this.$trackHelper = trackHelper;
        this.$catalogSelection = catalogSelection;
        this.$windowSize = windowSize;
        this.$widthBase = widthBase;
        this.$inTitle = inTitle;
        this.$pendingSubs = pendingSubs;
        this.$skipEnd = skipEnd;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        B4.Intrinsics.checkNotNullParameter(context, "ctx");
        WebView view = new WebView(context);
        // The view is stored before the bridge and client are built, because both receive this
        // same state and can reach the view through it.
        this.$webView$delegate.setValue(view);
        view.setKeepScreenOn(true);
        // Captured once here, so the bridge and the client get the counter as it stood when the
        // view was made, even if it changes later.
        int resetCount = this.$pageResetCount.j();
        // The server state must hold a PlaybackServer when the view is created, because its id is
        // read without a null check.
        String serverId = ((PlaybackServer) this.$server$delegate.getValue()).id;
        // sharedRef and positionRef are each passed to both the bridge and the client, so a change
        // made through one is seen by the other. positionRef starts out holding a new
        // PlaybackPosition.
        final B4.r_2 sharedRef = new B4.r_2();
        final B4.v_2 positionRef = new B4.v_2(0);
        positionRef.element = new PlaybackPosition();
        view.setLayerType(this.$useHardwareLayer ? 2 : 1, null);
        // -1 is MATCH_PARENT, so the view fills its parent in both directions; -16777216 is opaque
        // black.
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        view.setBackgroundColor(-16777216);
        // The view is focusable in both key and touch mode, so D-pad keys reach it and its
        // MediaKeyListener.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOverScrollMode(1);
        view.setVerticalScrollBarEnabled(true);
        view.setOnKeyListener(new MediaKeyListener(this.$handleMediaKeys, this.$controlsVisibility, view));
        WebSettings settings = view.getSettings();
        // Script must be enabled for the page to call the AndroidApp interface registered below.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets media on the page start without a user gesture.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // File and content URLs cannot be loaded in this view.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setMixedContentMode(1);
        settings.setCacheMode(-1);
        settings.setUserAgentString("Mozilla/5.0 (Linux; Android 14; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36");
        // The interface is registered before loadUrl, because an added interface becomes visible
        // to page script only from the next page load onward.
        view.addJavascriptInterface(new PlaybackJsBridge((concurrency.CoroutineScope) this.$scope, sharedRef, view, resetCount, positionRef, (runtime.MutableState) this.$webView$delegate, (runtime.CounterState) this.$pageResetCount, (runtime.MutableState) this.$isLoading$delegate, (runtime.MutableState) this.$errorMessage$delegate, (runtime.MutableState) this.$isFullscreen$delegate, (runtime.ErrorState) this.$position$delegate, (runtime.ErrorState) this.$duration$delegate, serverId, this.$trackIdMatcher, this.$bridge, this.$coordinator, this.$trackHelper, this.$catalogSelection, this.$windowSize, this.$widthBase, (runtime.MutableState) this.$inTitle, (runtime.MutableState) this.$pendingSubs, (runtime.MutableState) this.$skipEnd, (runtime.MutableState) this.$server$delegate), "AndroidApp");
        view.setWebChromeClient(new QuietWebChromeClient());
        // The WebViewClient receives the view twice, as two separate arguments, together with the
        // same refs and snapshots given to the bridge.
        view.setWebViewClient(new NativePlayerWebViewClient(sharedRef, positionRef, (runtime.MutableState) this.$errorMessage$delegate, (runtime.MutableState) this.$isFullscreen$delegate, context, view, serverId, this.$webVttClient, (async.CoroutineScope) this.$scope, view, resetCount, this.$trackIdMatcher, this.$bridge, this.$coordinator, (runtime.MutableState) this.$webView$delegate, (runtime.MutableIntState) this.$pageResetCount, this.$trackHelper, this.$catalogSelection, this.$windowSize, this.$widthBase, (runtime.MutableState) this.$inTitle, (runtime.MutableState) this.$pendingSubs, (runtime.MutableLongState) this.$position$delegate, (runtime.MutableLongState) this.$duration$delegate, (runtime.MutableState) this.$skipEnd, (runtime.MutableState) this.$server$delegate));
        // Loading starts only after every client and interface is in place, and requestFocus then
        // gives the new view key input.
        view.loadUrl(this.$webVttClient.url);
        view.requestFocus();
        return view;
    }
}
