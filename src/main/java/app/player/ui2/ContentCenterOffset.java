/*
 * Builds a T0.h_2 from an integer pair that centres an element on the pointer position held in
 * ControlsVisibilityState.
 */
package app.player.ui2;

import app.player.ui.PlayerUtils;

public final class ContentCenterOffset implements A4.c_2 {
    public final ControlsVisibilityState $this_remember;
    public final int $reconnectAttemptsState;

    public ContentCenterOffset(ControlsVisibilityState controlsVisibilityState, int reconnectAttemptsState) {
        this.$this_remember = controlsVisibilityState;
        this.$reconnectAttemptsState = reconnectAttemptsState;
    }

    @Override
    public final Object b(Object obj) {
        B4.k_2.f((T0.b_2) obj, "$this$offset");
        ControlsVisibilityState $this$remember = this.$this_remember;
        // Each coordinate is converted with D4.a.P, then half of $reconnectAttemptsState is
        // subtracted, using integer division. For example, a size of 24 and a converted first
        // coordinate of 100 give 88; a size of 25 also subtracts 12.
        long x = PlayerUtils.packIntPair(
            D4.a.P(f0.c_2.d($this$remember.getPointerOffset())) - (this.$reconnectAttemptsState / 2),
            D4.a.P(f0.c_2.e($this$remember.getPointerOffset())) - (this.$reconnectAttemptsState / 2)
        );
        return new T0.h_2(x);
    }
}
