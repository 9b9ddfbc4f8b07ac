/*
 * Handles web chrome callbacks for the trailer player activity. Page progress toggles the spinner,
 * and a full-screen custom view offered by the page is swapped in for the normal content: the view
 * and its callback are stored on the activity, the content layout is hidden, the view is added to
 * fill the root layout, and a window controller chosen by platform version is applied. Hiding the
 * custom view is handed to the activity's exitFullscreen.
 */
package app.trailer.ui;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.talbefen.tv.features.trailers.TrailerPlayerActivity;

import app.views.T_2;
import app.views.U_2;
import app.views.V_2;

public final class TrailerChromeClient extends WebChromeClient {
    public final ProgressBar progressBar;

    public final TrailerPlayerActivity activity;

    public TrailerChromeClient(ProgressBar progressBar, TrailerPlayerActivity trailerPlayerActivity) {
        this.progressBar = progressBar;

        this.activity = trailerPlayerActivity;
    }

    @Override
    public final void onHideCustomView() {
        this.activity.exitFullscreen();
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        // Visibility 0 is VISIBLE and 8 is GONE, so the bar shows until loading completes; e.g.
        // progress 99 shows it and 100 hides it.
        this.progressBar.setVisibility(i < 100 ? 0 : 8);
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // Only one custom view is accepted at a time; a null view, or any view while one is
        // already stored, is refused by reporting it hidden through the callback.
        if (view == null || this.activity.customView != null) {
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }
            return;
        }
        TrailerPlayerActivity trailerPlayerActivity = this.activity;
        // Storing the view on the activity is what makes the check above refuse a second one until
        // it is cleared.
        trailerPlayerActivity.customView = view;
        trailerPlayerActivity.customViewCallback = customViewCallback;
        View contentView = this.activity.contentLayout;
        if (contentView == null) {
            B4.k_2.j("content");
            throw null;
        }
        contentView.setVisibility(8);
        ViewGroup viewGroup2 = this.activity.rootLayout;
        if (viewGroup2 == null) {
            B4.k_2.j("root");
            throw null;
        }
        // -1 is MATCH_PARENT for both width and height, so the custom view covers the whole root
        // layout.
        viewGroup2.addView(view, new FrameLayout.LayoutParams(-1, -1));
        TrailerPlayerActivity trailerPlayerActivity2 = this.activity;
        Window window = trailerPlayerActivity2.getWindow();
        TrailerPlayerActivity trailerPlayerActivity3 = this.activity;
        FrameLayout frameLayout = trailerPlayerActivity3.rootLayout;
        if (frameLayout != null) {
            W1.c_2 controllerView = new W1.c_2(frameLayout);
            // API 35 and up, 30 to 34, and older versions each get a different controller class
            // built from the same window and root view; e.g. SDK 33 selects U_2, and G() is then
            // called on it.
            int sdkInt = Build.VERSION.SDK_INT;
            // the insets controller variant depends on the platform version
            (sdkInt >= 35 ? new V_2(window, controllerView) : sdkInt >= 30 ? new U_2(window, controllerView) : new T_2(window, controllerView)).G();
        } else {
            B4.k_2.j("root");
            throw null;
        }
    }
}
