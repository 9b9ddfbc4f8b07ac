/*
 * Hosts the app's Compose UI and tracks picture-in-picture. onCreate applies an edge-to-edge bar
 * style chosen by API level, then puts an AppContent composition, built around a fresh
 * AuthRepository and ShowRemoteSource, into a reused or new ComposeView. Key events go first to
 * keyEventHandler, which can consume them. Picture-in-picture parameters are rebuilt from
 * sourceRectHint whenever the hint changes. The PiP mode callback, onResume and onStop share
 * wasInPictureInPicture to decide whether leaving PiP should run pipExitCallback.
 */
package com.talbefen.tv;

import functions.ActionWithParam;

import internal.Intrinsics;

import compat.ApiCompat;

import state.EmptyMarker;
import state.SelectionEffectKt;
import state.SpeedAction;

import composable.ComposableLambda;
import content.ContentLayout;
import app.remote.AuthRepository;
import app.remote.ShowRemoteSource;
import app.player.ui2.ReleasePlayerAction;
import registry.SavedStateOwners;
import screens.AppContent;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.N_2;

import activity.BarScrims;
import activity.BarStyle;
import activity.BaseActivity;
import activity.DarkModeDetector;
import activity.EdgeToEdgeApi28;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;
import activity.EdgeToEdgeBase;

import base.MenuItemKt;

import platform.ComposeView;

public final class MainActivity extends BaseActivity {
    /**
     * Mirrors the current picture-in-picture mode and starts as false;
     * onPictureInPictureModeChanged writes every change into it.
     */
    public final SpeedAction pipState = SelectionEffectKt.mutableStateOf(Boolean.FALSE, EmptyMarker.INSTANCE);
    public Rect sourceRectHint;
    public ReleasePlayerAction pipExitCallback;
    /**
     * Sees every key event first: a true result consumes the event, while a false result or a null
     * handler falls through to the default dispatch.
     */
    public ActionWithParam keyEventHandler;
    /**
     * Set on entering picture-in-picture and cleared once the exit is settled. Both places that
     * run pipExitCallback require it to be true and clear it first, so the callback runs at most
     * once per PiP entry.
     */
    public boolean wasInPictureInPicture;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ActionWithParam handler = this.keyEventHandler;
        return (handler == null || !(Boolean) handler.invoke(event))
                ? super.dispatchKeyEvent(event)
                : true;
    }

    /**
     * Calls the superclass dispatch directly, so a handler can pass an event on to default
     * handling without going back through keyEventHandler and recursing.
     */
    public final void dispatchKeyEventDefault(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        super.dispatchKeyEvent(event);
    }

    public final android.app.PictureInPictureParams buildPipParams() {
        // Uses a fixed 16:9 aspect ratio; the source rect hint is added only while one is stored.
        android.app.PictureInPictureParams.Builder builder = new android.app.PictureInPictureParams.Builder()
                .setAspectRatio(new Rational(16, 9));

        Rect hint = this.sourceRectHint;
        if (hint != null) {
            builder.setSourceRectHint(hint);
        }

        // Auto-enter is set off explicitly on API 31 and later, where the builder has that setter.
        if (Build.VERSION.SDK_INT >= 31) {
            ApiCompat.retain(builder.setAutoEnterEnabled(false));
        }

        android.app.PictureInPictureParams build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    /**
     * Returns early on devices without the picture-in-picture feature. Otherwise it pushes freshly
     * built params, and any throwable from the platform call goes to MenuItemKt.createFailure
     * instead of propagating.
     */
    public final void updatePictureInPictureParams(boolean enabled) {
        android.content.pm.PackageManager pm = getPackageManager();

        if (!pm.hasSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE)) {

            return;
        }

        try {
            setPictureInPictureParams(buildPipParams());
        } catch (Throwable e) {
            MenuItemKt.createFailure(e);
        }
    }

    public final void setSourceRectHint(Rect rect) {
        // A null or empty rect clears the hint, so buildPipParams leaves it out; the params are
        // then pushed again under the same feature check.
        sourceRectHint = (rect == null || rect.isEmpty()) ? null : rect;

        android.content.pm.PackageManager pm = getPackageManager();

        if (!pm.hasSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE)) {

            return;
        }

        try {
            setPictureInPictureParams(buildPipParams());
        } catch (Throwable e) {
            MenuItemKt.createFailure(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionWithParam isNight = DarkModeDetector.INSTANCE;

        android.view.View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");

        // Both flags come from the same detector, called on the decor view's resources, and both
        // go to applyBarStyles.
        boolean detectDarkMode =
                (Boolean) isNight.invoke(
                        view.getResources()
                );

        boolean isDark =
                (Boolean) isNight.invoke(
                        view.getResources()
                );

        EdgeToEdgeBase window;

        // Picks the newest matching implementation: an API 29 device gets EdgeToEdgeApi29, and
        // anything below 28 gets EdgeToEdgeBase.
        if (Build.VERSION.SDK_INT >= 30) {
            window = new EdgeToEdgeApi30();
        }
        else if (Build.VERSION.SDK_INT >= 29) {
            window = new EdgeToEdgeApi29();
        }
        else if (Build.VERSION.SDK_INT >= 28) {
            window = new EdgeToEdgeApi28();
        }
        else {
            window = new EdgeToEdgeBase();
        }

        Window w = getWindow();
        Intrinsics.checkNotNullExpressionValue(w, "window");

        // The first BarStyle has zero for both scrim values and the second uses BarScrims.LIGHT
        // and DARK; both are given the detector.
        window.applyBarStyles(
                new BarStyle(
                        0,
                        0,
                        isNight
                ),
                new BarStyle(
                        BarScrims.LIGHT,
                        BarScrims.DARK,
                        isNight
                ),
                w,
                view,
                detectDarkMode,
                isDark
        );
        window.adjustWindow(w);

        Object companion = AuthRepository.scope;

        android.content.Context appContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");

        AuthRepository repository = new AuthRepository(appContext);
        ShowRemoteSource remoteSource = new ShowRemoteSource();

        // The composition holds this activity plus the repository and remote source created just
        // above, so each onCreate builds new instances.
        ComposableLambda content =
                new ComposableLambda(
                        1861966310,
                        new AppContent(
                                this,
                                repository,
                                remoteSource,
                                1
                        ),
                        true
                );

        // If the content frame's first child is already a ComposeView, it is reused and given the
        // new content, so no second view is stacked on it.
        View contentChild =
                ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);

        ComposeView existingView =
                contentChild instanceof ComposeView
                        ? (ComposeView) contentChild
                        : null;

        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);

            // Register this activity as the decor view's tree owners where none is set yet
            View decorView = getWindow().getDecorView();
            if (N_2.g(decorView) == null) {
                N_2.m(decorView, this);
            }
            if (N_2.h(decorView) == null) {
                decorView.setTag(2131165345, this);
            }
            if (SavedStateOwners.find(decorView) == null) {
                decorView.setTag(2131165344, this);
            }

            // The decor view's tags are set before setContentView attaches the new view.
            setContentView(composeView, ContentLayout.DEFAULT_PARAMS);
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(
            boolean isInPictureInPictureMode,
            Configuration newConfig
    ) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onPictureInPictureModeChanged(
                isInPictureInPictureMode,
                newConfig
        );

        // Written before the early returns, so the state follows every mode change, whether
        // entering or leaving.
        pipState.setValue(Boolean.valueOf(isInPictureInPictureMode));

        if (isInPictureInPictureMode) {
            wasInPictureInPicture = true;
            return;
        }

        // Leaving PiP with no recorded entry needs no handling.
        if (!wasInPictureInPicture) {
            return;
        }

        // Leaving picture-in-picture while not started means the PiP window was closed
        if (this.lifecycleRegistry.g.compareTo(androidx.lifecycle.o_2.STARTED) < 0) {
            wasInPictureInPicture = false;

            ReleasePlayerAction callback = pipExitCallback;
            if (callback != null) {
                callback.a();
            }
        } else if (this.lifecycleRegistry.g.compareTo(androidx.lifecycle.o_2.RESUMED) >= 0) {
            wasInPictureInPicture = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Back in full screen, a later onStop must not treat the stop as a closed PiP window.
        if (!isInPictureInPictureMode()) {
            wasInPictureInPicture = false;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Covers PiP ending while the activity was still started, followed by a stop. The flag is
        // cleared before the callback runs, so a repeat stop does nothing.
        if (wasInPictureInPicture && !isInPictureInPictureMode()) {
            wasInPictureInPicture = false;

            ReleasePlayerAction callback = pipExitCallback;
            if (callback != null) {
                callback.a();
            }
        }
    }
}
