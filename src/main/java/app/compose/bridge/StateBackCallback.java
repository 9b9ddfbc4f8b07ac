/*
 * Back callback whose b reads the action currently held in contentState and runs it, so the action
 * can change between events.
 */
package app.compose.bridge;

import N.b0_2;

import c.s;

public final class StateBackCallback extends s {
    public final b0_2 contentState;

    public StateBackCallback(b0_2 contentState, boolean initialEnabled) {
        super(initialEnabled);
        this.contentState = contentState;
    }

    @Override
    public final void b() {
        ((A4.a) contentState.getValue()).a();
    }
}
