/*
 * Decides whether a remote or keyboard key event is consumed by the player screen: true means
 * consumed, false lets it go on, and with enabled false every event returns false. Arrow keys move
 * a cursor kept in the shared ControlsVisibilityState, and select keys (Enter, numpad Enter, D-pad
 * center) are tracked from press to release. The release then taps at the cursor or is forwarded
 * through PlaybackKeyHandler, and Back or Escape hides visible controls. A release depends on what
 * its press stored in keyState (flags, the saved down event, task handles), so press and release
 * must arrive in that order.
 */
package app.player.ui2;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class KeyEventHandler2 implements A4.c_2 {
    public final ControlsVisibilityState keyState;
    public final K4.A_2 scope;
    public final boolean enabled;
    public final Activity activity;
    public final N.b0_2 focusState;
    public final N.b0_2 hoverState;
    public final N.b0_2 pressState;

    public KeyEventHandler2(ControlsVisibilityState controlsVisibilityState, K4.A_2 coroutineScope, boolean z, Activity activity2, N.b0_2 mutableState, N.b0_2 mutableState2, N.b0_2 mutableState3) {
        this.keyState = controlsVisibilityState;
        this.scope = coroutineScope;
        this.enabled = z;
        this.activity = activity2;
        this.focusState = mutableState;
        this.hoverState = mutableState2;
        this.pressState = mutableState3;
    }

    @Override
    public final Object b(Object obj) {
        KeyEvent keyEvent = (KeyEvent) obj;
        B4.k_2.f(keyEvent, "event");
        boolean enabled = this.enabled;
        ControlsVisibilityState keyState = this.keyState;
        // forwardAction is built on every call but used only when a select release is forwarded.
        PlaybackKeyHandler forwardAction = new PlaybackKeyHandler(this.activity, this.focusState, this.hoverState, this.pressState, enabled, keyState);
        K4.A_2 scope = this.scope;
        boolean handled = false;
        if (enabled) {
            boolean isDown = keyEvent.getAction() == KeyEvent.ACTION_DOWN;
            int keyCode = keyEvent.getKeyCode();
            // Every path either returns false directly or breaks out of consumed, which reaches
            // handled = true; only Back and Escape get past the inner block to the back handling.
            consumed:
            {
                backKey:
                {
                    // Back skips this whole block and lands in the Back/Escape handling; Escape
                    // reaches it through break backKey.
                    if (keyCode != KeyEvent.KEYCODE_BACK) {
                        Activity activity = keyState.activity;
                        if (keyCode != KeyEvent.KEYCODE_ENTER) {
                            if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
                                break backKey;
                            }
                            // Enter and numpad Enter skip this switch and fall to the select
                            // handling below, and D-pad center gets there through its break.
                            if (keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
                                switch (keyCode) {
                                    case KeyEvent.KEYCODE_DPAD_UP:
                                    case KeyEvent.KEYCODE_DPAD_DOWN:
                                    case KeyEvent.KEYCODE_DPAD_LEFT:
                                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                                        // While controls are hidden, arrow keys are left
                                        // unconsumed; while visible, press and release are both
                                        // consumed but only the press moves the cursor.
                                        if (!keyState.isControlsVisible()) {
                                            return false;
                                        }
                                        if (isDown) {
                                            // Arrow keys step the cursor by a density-scaled amount
                                            int arrowCode = keyEvent.getKeyCode();
                                            Resources resources;
                                            DisplayMetrics displayMetrics;
                                            float density;
                                            // Without an activity, resources or display metrics
                                            // the density falls back to 1, giving a 34 pixel step
                                            // and a 20 pixel margin.
                                            if (activity != null && (resources = activity.getResources()) != null
                                                    && (displayMetrics = resources.getDisplayMetrics()) != null) {
                                                density = displayMetrics.density;
                                            } else {
                                                density = 1.0f;
                                            }
                                            // Example at density 2: step is 68 and margin 40, so
                                            // DPAD_RIGHT adds 68 to the horizontal pointer
                                            // component and leaves the vertical one as it was.
                                            float step = 34.0f * density;
                                            float margin = density * 20.0f;
                                            // Each axis gives x3.b_2.B its new value, the margin,
                                            // and x3.b_2.x of the matching lastTouchPosition half
                                            // minus the margin; the upper 32 bits serve the
                                            // horizontal axis, the lower 32 bits the vertical.
                                            long cursor = x3.b_2.n(x3.b_2.B(arrowCode != KeyEvent.KEYCODE_DPAD_LEFT
                                                    ? arrowCode != KeyEvent.KEYCODE_DPAD_RIGHT ? f0.c_2.d(keyState.getPointerOffset()) : f0.c_2.d(keyState.getPointerOffset()) + step
                                                    : f0.c_2.d(keyState.getPointerOffset()) - step, margin, x3.b_2.x((int) (keyState.lastTouchPosition >> 32) - margin, margin)),
                                                    x3.b_2.B(arrowCode != KeyEvent.KEYCODE_DPAD_UP
                                                    ? arrowCode != KeyEvent.KEYCODE_DPAD_DOWN ? f0.c_2.e(keyState.getPointerOffset()) : f0.c_2.e(keyState.getPointerOffset()) + step
                                                    : f0.c_2.e(keyState.getPointerOffset()) - step, margin,
                                                    x3.b_2.x((int) (keyState.lastTouchPosition & 0xffffffffL) - margin, margin)));
                                            keyState.pointerPositionState.setValue(new f0.c_2(cursor));
                                        }
                                        break consumed;
                                    case KeyEvent.KEYCODE_DPAD_CENTER:
                                        break;
                                    default:
                                        return false;
                                }
                            }
                        }
                        // Select keys: track the press and decide on release between a cursor tap and forwarding
                        ControlsFlags pressTracker = keyState.controlsFlags;
                        // A repeated down while a press is already recorded is consumed without
                        // effect, so holding the key does not restart the press.
                        if (isDown) {
                            if (pressTracker.lastPointerInteractionAt) {
                                break consumed;
                            }
                            // lockToggleFiredThisFrame starts each press false; if it is true by
                            // the release, the release neither taps nor forwards.
                            pressTracker.lastPointerInteractionAt = true;
                            pressTracker.lockToggleFiredThisFrame = false;
                            // A copy of the down event is kept because a forwarded release sends
                            // it along with the up event.
                            keyState.lastKeyEvent = new KeyEvent(keyEvent);
                            // LongPressTask is handed to K4.D_2.u only while controls are hidden;
                            // the release calls c(null) on the stored handle and clears it.
                            if (!keyState.isControlsVisible()) {
                                keyState.longPressState = K4.D_2.u(scope, null, null, new LongPressTask(keyState, null), 3);
                            }
                            break consumed;
                        }
                        // The release path runs only after a recorded press, so an up with no
                        // matching down never taps or forwards.
                        if (keyEvent.getAction() == KeyEvent.ACTION_UP && pressTracker.lastPointerInteractionAt) {
                            boolean visible = keyState.isControlsVisible();
                            boolean wasPressed = pressTracker.lastPointerInteractionAt;
                            SkipAction result = SkipAction.NONE;
                            if (wasPressed) {
                                pressTracker.lastPointerInteractionAt = false;
                                if (!pressTracker.lockToggleFiredThisFrame) {
                                    result = visible ? SkipAction.CLICK : SkipAction.FORWARD;
                                }
                            }
                            // The saved down event and the long-press handle are taken and cleared
                            // before acting, so the next press starts from empty fields whichever
                            // branch runs.
                            KeyEvent downEvent = keyState.lastKeyEvent;
                            keyState.lastKeyEvent = null;
                            K4.o0_2 longPressJob = keyState.longPressState;
                            if (longPressJob != null) {
                                longPressJob.c(null);
                            }
                            keyState.longPressState = null;
                            // The branches follow SkipAction's declaration order: 0 does
                            // nothing, 1 taps at the cursor, 2 forwards the saved down event with
                            // this up event.
                            int ordinal = result.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new D0.e(0);
                                    }
                                    if (downEvent != null) {
                                        forwardAction.h(downEvent, keyEvent);
                                    }
                                } else if (activity != null) {
                                    Window window = activity.getWindow();
                                    if (window != null) {
                                        View decorView = window.getDecorView();
                                        if (decorView != null) {
                                            // The tap point adds the pointer offset to
                                            // lastEventTime component by component through
                                            // f0.c_2.d and f0.c_2.e, e.g. base (100, 50) and
                                            // offset (40, -10) give (140, 40).
                                            float originX = f0.c_2.d(keyState.lastEventTime);
                                            float tapX = f0.c_2.d(keyState.getPointerOffset()) + originX;
                                            float originY = f0.c_2.e(keyState.lastEventTime);
                                            float tapY = f0.c_2.e(keyState.getPointerOffset()) + originY;
                                            // Any earlier tap handle gets c(null) before the
                                            // handle for the new TapDispatchTask on the decor view
                                            // replaces it.
                                            K4.o0_2 tapJob = keyState.tapDownState;
                                            if (tapJob != null) {
                                                tapJob.c(null);
                                            }
                                            keyState.tapDownState = K4.D_2.u(scope, null, null, new TapDispatchTask(tapX, tapY, decorView, null), 3);
                                        }
                                    }
                                }
                            }
                            break consumed;
                        }
                        // Reached for a non-down event that is not the release of a recorded
                        // press; it is left unconsumed only when no press is recorded and controls
                        // are hidden.
                        if (!pressTracker.lastPointerInteractionAt && !keyState.isControlsVisible()) {
                            return false;
                        }
                        break consumed;
                    }
                }
                // Back/Escape: while controls are visible the press hides them and its release is swallowed
                Integer consumedKeyCode = keyState.lastTouchTime;
                int backCode = keyEvent.getKeyCode();
                if (consumedKeyCode == null || consumedKeyCode.intValue() != backCode) {
                    if (!keyState.isControlsVisible()) {
                        return false;
                    }
                    // Example: with controls visible, Back down records its code and hides them;
                    // Back up then matches, clears the record and still returns true although the
                    // controls are now hidden.
                    if (isDown) {
                        keyState.lastTouchTime = keyEvent.getKeyCode();
                        keyState.setControlsVisible(false);
                    }
                } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    keyState.lastTouchTime = null;
                }
            }
            handled = true;
        }
        return handled;
    }
}
