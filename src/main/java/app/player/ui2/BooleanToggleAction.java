/*
 * Invoking it passes the negation of the captured flag to the callback, so a row that currently
 * shows On asks for Off.
 */
package app.player.ui2;

import functions.ActionWithParam;
import functions.Action0;
import lang.Unit;

/**
 * Action that flips a boolean state when invoked.
 */
public final class BooleanToggleAction implements Action0 {
    public final ActionWithParam callback;
        /**
         * Fixed when the action is built, so an instance kept after the value changes would ask
         * for the wrong new value.
         */
        public final boolean enabled;

    public BooleanToggleAction(ActionWithParam callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(!this.enabled);
        return Unit.INSTANCE;
    }
}
