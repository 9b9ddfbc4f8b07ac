/*
 * Per-activity state for on-screen controls. It has two observable holders, one for the visibility
 * flag and one for the pointer position, plus plain fields for recent input and a ControlsFlags
 * instance. showControlsAtCenter moves the pointer to half of lastTouchPosition and then shows the
 * controls.
 */
package app.player.ui2;

import android.app.Activity;
import android.view.KeyEvent;

import app.home2.ComposeHelpers;

public final class ControlsVisibilityState {
    public final Activity activity;
    public final N.i0_2 controlsVisibleState;
    public final N.i0_2 pointerPositionState;

    public KeyEvent lastKeyEvent;
    public Integer lastTouchTime;
    public long lastEventTime;
    public long lastTouchPosition;
    public final ControlsFlags controlsFlags;
    public K4.v0 tapDownState;
    public K4.v0 longPressState;

    public ControlsVisibilityState(Activity activity) {
        this.activity = activity;
        // Both holders are created through N.d_2.Q with N.V_2.o: visibility starts false, and the
        // position starts as an f0.c_2 wrapping 0.
        this.controlsVisibleState = N.d_2.Q(Boolean.FALSE, N.V_2.o);
        this.pointerPositionState = N.d_2.Q(new f0.c_2(0L), N.V_2.o);
        this.lastEventTime = 0L;
        this.lastTouchPosition = 0L;
        this.controlsFlags = new ControlsFlags();
    }

    /**
     * Returns the packed long inside the stored f0.c_2; ContentCenterOffset unpacks it into two
     * coordinates.
     */
    public final long getPointerOffset() {
        return ((f0.c_2) this.pointerPositionState.getValue()).a_2;
    }

    public final boolean isControlsVisible() {
        return (Boolean) this.controlsVisibleState.getValue();
    }

    public final void setControlsVisible(boolean value) {
        this.controlsVisibleState.setValue(value);
    }

    public final void showControlsAtCenter() {
        // lastTouchPosition packs two ints, one in the upper 32 bits and one in the lower 32 bits.
        // Each is halved as a float, so packed 1920 and 1080 become 960.0 and 540.0 before they
        // are repacked.
        long p = this.lastTouchPosition;
        float x = (int) (p >> 32) / 2.0f;
        float y = (int) (p & 0xFFFFFFFFL) / 2.0f;
        long center = ComposeHelpers.packFloats(x, y);
        this.pointerPositionState.setValue(new f0.c_2(center));
        this.setControlsVisible(true);
    }
}
