/*
 * Validates a YouTube video id from the intent, builds the whole screen in code and plays the
 * embed page for that id in a WebView. onCreate wires the WebView to chrome and web clients that
 * get the progress bar and error text, and registers a back callback. onResume and onPause pass
 * the lifecycle on to the WebView. exitFullscreen removes any view held in customView from
 * rootLayout and shows the content again. onDestroy tears the WebView down.
 */
package com.talbefen.tv.features.trailers;

import W1.c_2;

import callbacks.BackCallback;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import c.l_2;

import app.views.T_2;
import app.views.U_2;
import app.views.V_2;

import app.trailer.ui.TrailerChromeClient;
import app.trailer.ui.TrailerWebViewClient;
import app.trailer.ui.YoutubeLinkClickListener;

import java.util.regex.Pattern;

/**
 * In-app trailer player backed by a {@link WebView} that loads the
 * YouTube embed. {@link #onDestroy} stops loading, loads about:blank,
 * detaches the WebView and calls {@link WebView#destroy()}.
 */
public final class TrailerPlayerActivity extends l_2 {

    /**
     * Stays null when onCreate finishes early on a bad id, which is why onResume, onPause and
     * onDestroy check it.
     */
    public WebView webView;

    public FrameLayout rootLayout;

    public LinearLayout contentLayout;

    /**
     * exitFullscreen clears both this and customViewCallback, and it tolerates either one being
     * null.
     */
    public View customView;

    public WebChromeClient.CustomViewCallback customViewCallback;

    public final int dpToPx(int dp) {
        // The cast truncates toward zero, e.g. 12 dp at density 2.625 is 31.5 and becomes 31 px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("youtube_id");
        // A missing extra becomes an empty string, which fails the pattern and so finishes the
        // activity.
        if (id == null) id = "";
        // matches() requires the whole id to be exactly 11 letters, digits, underscores or
        // hyphens, so nothing else reaches the embed URL built at the end of onCreate.
        Pattern YT_ID_PATTERN = Pattern.compile("[A-Za-z0-9_-]{11}");
        if (!YT_ID_PATTERN.matcher(id).matches()) {
            // Returning straight after finish skips all view setup and the page load.
            finish();
            return;
        }

        // Keeps the screen on while this window is visible, so the display does not sleep during
        // playback.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        int bg = Color.rgb(10, 13, 20);
        getWindow().setBackgroundDrawableResource(android.R.color.black);

        rootLayout = new FrameLayout(this);
        rootLayout.setBackgroundColor(bg);
        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackgroundColor(bg);
        contentLayout.setPadding(dpToPx(12), dpToPx(12), dpToPx(12), dpToPx(12));
        rootLayout.addView(contentLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout topbar = new LinearLayout(this);
        topbar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        String t = getIntent().getStringExtra("title");
        title.setText((t != null) ? t : "Trailer");
        title.setTextSize(17);
        title.setTextColor(0xFFFFFFFF);
        title.setMaxLines(2);
        LinearLayout.LayoutParams titleParams =
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        topbar.addView(title, titleParams);
        Button close = new Button(this);
        close.setText("×");
        close.setTextSize(28);
        close.setContentDescription("Close trailer");
        close.setTextColor(0xFFFFFFFF);
        close.setBackgroundColor(0x00000000);
        close.setOnClickListener(v -> finish());
        LinearLayout.LayoutParams closeParams =
                new LinearLayout.LayoutParams(dpToPx(48), dpToPx(48));
        topbar.addView(close, closeParams);
        contentLayout.addView(topbar);

        // The progress bar is a horizontal indeterminate bar 3 dp tall, and both WebView clients
        // receive it.
        ProgressBar progress = new ProgressBar(this, null,
                android.R.attr.progressBarStyleHorizontal);
        progress.setIndeterminate(true);
        contentLayout.addView(progress, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(3)));

        TextView errorHint = new TextView(this);
        errorHint.setTextColor(0xFFCCCCCC);
        errorHint.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8));
        // Starts hidden; only the web client is given a reference to it.
        errorHint.setVisibility(View.GONE);
        contentLayout.addView(errorHint);

        FrameLayout videoContainer = new FrameLayout(this);
        videoContainer.setBackgroundColor(0xFF000000);
        // Height 0 with weight 1 lets the video container fill whatever height the other rows
        // leave.
        contentLayout.addView(videoContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        WebView wv = new WebView(this);
        wv.setBackgroundColor(0xFF000000);
        android.webkit.WebSettings s = wv.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        // Playback may start without a tap, which the autoplay=1 query parameter depends on.
        s.setMediaPlaybackRequiresUserGesture(false);
        s.setAllowFileAccess(false);
        s.setAllowContentAccess(false);
        wv.setLayerType(View.LAYER_TYPE_NONE, null);
        wv.setWebChromeClient(new TrailerChromeClient(progress, this));
        wv.setWebViewClient(new TrailerWebViewClient(progress, errorHint));
        this.webView = wv;
        // The 200 dp height is only a starting value until the layout listener below replaces it.
        videoContainer.addView(wv, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(200),
                Gravity.CENTER));

        // Keeps the player at a 16:9 height of the container's width.
        videoContainer.addOnLayoutChangeListener((v, l, top, r, b, ol, ot, or, ob) -> {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) wv.getLayoutParams();
            // Integer arithmetic truncates, e.g. a width of 1080 px gives 9720 / 16 = 607 px.
            lp.height = (r - l) * 9 / 16;
            wv.setLayoutParams(lp);
        });

        Button openExternal = new Button(this);
        openExternal.setText("Open in YouTube");
        openExternal.setTextColor(0xFF00D2E6);
        openExternal.setBackgroundColor(0x00000000);
        // The listener gets the button, this activity and the already validated id.
        openExternal.setOnClickListener(new YoutubeLinkClickListener(openExternal, this, id));
        contentLayout.addView(openExternal, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(48)));

        setContentView(rootLayout);

        android.support.v4.media.session.b_2.o(b(), this, new BackCallback(5, this));

        java.lang.String pkg = getPackageName().toLowerCase(java.util.Locale.ROOT);
        java.lang.String referer = "https://" + pkg + "/";
        // The Referer header in the map goes with this one request only.
        webView.loadUrl("https://www.youtube.com/embed/" + id + "?playsinline=1&rel=0&autoplay=1&hl=en",
                java.util.Collections.singletonMap("Referer", referer));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (webView != null) webView.onResume();
    }

    @Override
    public final void onPause() {
        // Pauses the WebView together with the activity.
        if (webView != null) webView.onPause();
        // The WebView is paused before super.onPause, the reverse of the order in onResume.
        super.onPause();
    }

    /** Removes the custom view, shows the content again and notifies the custom view callback. */
    public final void exitFullscreen() {
        if (customView != null) {
            // customView must be a direct child of rootLayout, because that is the parent it is
            // removed from.
            rootLayout.removeView(customView);
            customView = null;
        }
        contentLayout.setVisibility(View.VISIBLE);
        WebChromeClient.CustomViewCallback callback = customViewCallback;
        // The field is cleared before onCustomViewHidden runs, so a nested call back into
        // exitFullscreen finds null and does not notify a second time.
        customViewCallback = null;
        if (callback != null) callback.onCustomViewHidden();
        Window window = getWindow();
        int androidSdk = android.os.Build.VERSION.SDK_INT;
        // The SDK level picks the class that is built and then has S called on it: 35 and above
        // use V_2, 30 to 34 use U_2, and lower levels use T_2, e.g. SDK 33 uses U_2.
        c_2 helper = new c_2(rootLayout);
        (androidSdk >= 35 ? new V_2(window, helper)
                : androidSdk >= 30 ? new U_2(window, helper)
                : new T_2(window, helper)).S();
    }

    /** Stops loading, loads about:blank, detaches and destroys the WebView. */
    @Override
    public final void onDestroy() {
        // Null when onCreate returned early; in that case only super.onDestroy runs.
        if (webView != null) {
            webView.stopLoading();
            webView.loadUrl("about:blank");
            ViewParent parent = webView.getParent();
            // The WebView is removed from its parent before destroy is called on it.
            if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(webView);
            webView.destroy();
        }
        // The superclass is called last, after the WebView teardown is finished.
        super.onDestroy();
    }
}
