package a3;

import app.player.ui2.ControlsVisibilityState;

/**
 * DisposableEffect body of the player screen keyed on its ControlsVisibilityState (kind 3, the
 * only kind built): when the screen leaves, or the state object is replaced, the pending
 * tap and long-press jobs of the virtual pointer are cancelled and the pointer is hidden, so
 * nothing fires against a screen that is gone.
 */
public final class b_2 implements A4.c_2<Object, Object> {
    public final int kind;
    public final ControlsVisibilityState controller;

    public b_2(int kind, ControlsVisibilityState controller) {
        if (kind != 3) {
            throw new IllegalArgumentException("Unknown a3.b_2 kind " + kind);
        }
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object b(Object disposableEffectScope) {
        ControlsVisibilityState state = controller;
        return (N.G) () -> {
            if (state.tapDownState != null) {
                state.tapDownState.cancel(null);
                state.tapDownState = null;
            }
            if (state.longPressState != null) {
                state.longPressState.cancel(null);
                state.longPressState = null;
            }
            state.setControlsVisible(false);
        };
    }
}
