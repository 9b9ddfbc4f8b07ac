/*
 * Handles a paired down and up key event for playback. When the player state holds a WebPlayer, it
 * toggles the ExoPlayer if one is present; otherwise it runs a frame-scanning script in the
 * WebView and lets PlaybackToggleCallback react to the result. For any other player, it hands both
 * events to MainActivity's default key dispatch.
 */
package app.player.ui2;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.media3.exoplayer.ExoPlayer;

import com.talbefen.tv.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.remote.WebPlayer;

public final class PlaybackKeyHandler implements A4.e {
    public final Activity $activity;
    public final N.b0_2 $exoPlayerState;
    public final N.b0_2 $playerState;
    public final N.b0_2 $webViewState;
    public final boolean $useWebScan;
    public final ControlsVisibilityState $onUnhandled;

    public PlaybackKeyHandler(Activity activity, N.b0_2 playerState, N.b0_2 exoPlayerState, N.b0_2 webViewState,
            boolean useWebScan, ControlsVisibilityState onUnhandled) {
        $activity = activity;
        $playerState = playerState;
        $exoPlayerState = exoPlayerState;
        $webViewState = webViewState;
        $useWebScan = useWebScan;
        $onUnhandled = onUnhandled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KeyEvent keyEvent = (KeyEvent) obj;
        KeyEvent keyEvent2 = (KeyEvent) obj2;
        B4.k_2.f(keyEvent, "down");
        B4.k_2.f(keyEvent2, "up");
        // The ExoPlayer comes first: the script runs only when exoPlayerState is null, and nothing
        // happens if both states are null.
        if ($playerState.getValue() instanceof WebPlayer) {
            ExoPlayer exoPlayer = (ExoPlayer) $exoPlayerState.getValue();
            if (exoPlayer != null) {
                I3.d_2 player = (I3.d_2) exoPlayer;
                if (player.k()) {
                    player.m();
                } else {
                    player.n();
                }
            } else {
                WebView webView = (WebView) $webViewState.getValue();
                if (webView != null) {
                    // scan calls itself for each entry of w.frames, so nested frames are searched
                    // depth first. It returns true as soon as one video is toggled, and that
                    // boolean is what the callback receives.
                    webView.evaluateJavascript("(function scan(w){try{var v=w.document.querySelector('video');\n            if(v){if(v.paused)v.play();else v.pause();return true;}\n            for(var i=0;i<w.frames.length;i++){if(scan(w.frames[i]))return true;}\n            }catch(e){}return false;})(window);",
                            new PlaybackToggleCallback($useWebScan, $onUnhandled));
                }
            }
        } else {
            MainActivity activity;
            if ($activity instanceof MainActivity) {
                activity = (MainActivity) $activity;
            } else {
                activity = null;
            }
            if (activity != null) {
                // The down event is dispatched before the up event so the activity sees the press
                // in order. An Activity that is not a MainActivity receives neither event.
                activity.dispatchKeyEventDefault(keyEvent);
                activity.dispatchKeyEventDefault(keyEvent2);
            }
        }
        return Unit.INSTANCE;
    }
}
