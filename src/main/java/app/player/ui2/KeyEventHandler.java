/*
 * Turns remote and keyboard key presses into player and overlay actions. It returns TRUE when a
 * key is consumed and FALSE to let the key pass on, and it examines only key-down events. Media
 * keys work in any state. Enter, D-pad center and the arrow keys act only when the
 * $webVttClient$delegate flag is true and the $controlsVisible$delegate string is null.
 */
package app.player.ui2;

import android.view.KeyEvent;
import androidx.media3.exoplayer.ExoPlayer;

public final class KeyEventHandler implements A4.c_2 {
    public final boolean $cleanupPaused;
    public final ExoPlayer $player;
    public final A4.Function0 $thisSrc;
    /**
     * Called with a signed offset: -10000 for the back keys and 10000 for the forward keys.
     */
    public final A4.Function1 $isFullscreen;
    public final N.MutableState $helloVisible;
    public final N.MutableState $webVttClient$delegate;
    /**
     * Holds a String, not a Boolean. A non-null value blocks Enter and the arrow seeks, and it is
     * the first thing Back clears.
     */
    public final N.MutableState $controlsVisible$delegate;
    public final N.MutableState $overlay$delegate;
    public final N.MutableState $menuOpen$delegate;

    public KeyEventHandler(boolean z, ExoPlayer player, A4.Function0 function0, A4.Function1 function1, N.MutableState mutableState, N.MutableState mutableState2, N.MutableState mutableState3, N.MutableState mutableState4, N.MutableState mutableState5) {
        this.$cleanupPaused = z;
        this.$player = player;
        this.$thisSrc = function0;
        this.$isFullscreen = function1;
        this.$helloVisible = mutableState;
        this.$webVttClient$delegate = mutableState2;
        this.$controlsVisible$delegate = mutableState3;
        this.$overlay$delegate = mutableState4;
        this.$menuOpen$delegate = mutableState5;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((q0.b_2) obj).a;
        B4.Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        Boolean result;
        // Action 0 is KeyEvent.ACTION_DOWN, so key-up and every other action return FALSE and each
        // press is acted on once.
        if (keyEvent.getAction() != 0) {
            result = Boolean.FALSE;
        } else {
            int keyCode = keyEvent.getKeyCode();
            N.MutableState helloVisible = this.$helloVisible;
            // Every key except Back (code 4) sets helloVisible to TRUE, including keys that end up
            // not handled.
            if (keyCode != 4) {
                helloVisible.setValue(Boolean.TRUE);
            }
            N.MutableState controlsVisible = this.$controlsVisible$delegate;
            // Starts as handled. Breaking out of the handled block keeps TRUE, and only falling
            // out of the end of notHandled sets FALSE.
            boolean z = true;
            handled:
            {
                // Back is always consumed. It clears a held string first, else hides helloVisible,
                // else invokes $thisSrc. For example, with both a string and helloVisible set,
                // three presses clear the string, then hide hello, then call $thisSrc.
                if (keyCode != 4) {
                    ExoPlayer player = this.$player;
                    N.V0 webVttClient = this.$webVttClient$delegate;
                    notHandled:
                    {
                        if (keyCode != 66) {
                            // Code 85 switches between m() and n() according to M(), without
                            // checking any overlay state.
                            if (keyCode == 85) {
                                boolean playWhenReady = ((F1.ExoPlayerImpl) player).M();
                                I3.BasePlayer basePlayer = (I3.BasePlayer) player;
                                if (playWhenReady) {
                                    basePlayer.m();
                                    break handled;
                                }
                                basePlayer.n();
                                break handled;
                            }
                            if (keyCode != 160) {
                                A4.Function1 seekBy = this.$isFullscreen;
                                // Codes 89 and 90 seek in any state, unlike the left and right
                                // arrows below.
                                if (keyCode == 89) {
                                    seekBy.invoke(-10000L);
                                    break handled;
                                }
                                if (keyCode == 90) {
                                    seekBy.invoke(10000L);
                                    break handled;
                                }
                                // Codes 126 and 127 call n() and m() directly instead of switching
                                // between them.
                                if (keyCode == 126) {
                                    ((I3.BasePlayer) player).n();
                                    break handled;
                                }
                                if (keyCode == 127) {
                                    ((I3.BasePlayer) player).m();
                                    break handled;
                                }
                                switch (keyCode) {
                                    case 20:
                                        // Down opens the menu only when $cleanupPaused is set, the
                                        // flag is true, no string is held and the overlay state is
                                        // false; otherwise the key returns FALSE.
                                        if (this.$cleanupPaused && (Boolean) webVttClient.getValue() && ((String) controlsVisible.getValue()) == null && !(Boolean) this.$overlay$delegate.getValue()) {
                                            this.$menuOpen$delegate.setValue(Boolean.TRUE);
                                            break handled;
                                        }
                                        break notHandled;
                                    case 21:
                                        // Left and right seek only while the flag is true and no
                                        // string is held; otherwise the key returns FALSE.
                                        if ((Boolean) webVttClient.getValue() && ((String) controlsVisible.getValue()) == null) {
                                            seekBy.invoke(-10000L);
                                            break handled;
                                        }
                                        break notHandled;
                                    case 22:
                                        if ((Boolean) webVttClient.getValue() && ((String) controlsVisible.getValue()) == null) {
                                            seekBy.invoke(10000L);
                                            break handled;
                                        }
                                        break notHandled;
                                    // Code 23 leaves the switch and reaches the same toggle as
                                    // codes 66 and 160.
                                    case 23:
                                        break;
                                    default:
                                        break notHandled;
                                }
                            }
                        }
                        // Enter, numpad enter and D-pad center toggle playback
                        if (((String) controlsVisible.getValue()) == null) {
                            // With no string held but the flag false, the method returns FALSE at
                            // once, after helloVisible has already been set.
                            if (!(Boolean) webVttClient.getValue()) {
                                return Boolean.FALSE;
                            }
                            boolean playWhenReady = ((F1.ExoPlayerImpl) player).M();
                            I3.BasePlayer basePlayer = (I3.BasePlayer) player;
                            if (playWhenReady) {
                                basePlayer.m();
                                break handled;
                            }
                            basePlayer.n();
                            break handled;
                        }
                    }
                    z = false;
                } else if (((String) controlsVisible.getValue()) != null) {
                    controlsVisible.setValue(null);
                } else if ((Boolean) helloVisible.getValue()) {
                    helloVisible.setValue(Boolean.FALSE);
                } else {
                    this.$thisSrc.invoke();
                }
            }
            result = z;
        }
        return result;
    }
}
