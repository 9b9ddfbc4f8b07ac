/*
 * Handles the result of a password check. On success it hides the dialog, clears the input and
 * runs any pending action once; on failure it stores the message as the error and leaves the other
 * states untouched.
 */
package app.settings;

import N.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordDialogCallback implements functions.Action {
    public final b0_2 inputState;

    public final b0_2 visibleState;

    public final b0_2 pendingActionState;

    /**
     * The parameter order is visible, input, pending, error, which differs from field order;
     * callers must pass the holders in this order.
     */
    public PasswordDialogCallback(b0_2 visibleState, b0_2 inputState, b0_2 pendingActionState, b0_2 errorState) {
        this.visibleState = visibleState;
        this.inputState = inputState;
        this.pendingActionState = pendingActionState;
        this.errorState = errorState;
    }

    public final b0_2 errorState;

    @Override
    public final Object invoke(Object successObj, Object messageObj) {
        boolean success = (Boolean) successObj;
        String message = (String) messageObj;
        if (success) {
            visibleState.setValue(Boolean.FALSE);
            this.inputState.setValue("");
            b0_2 pendingAction = this.pendingActionState;
            Function0 action = (Function0) pendingAction.getValue();
            // The pending action is cleared before it runs, so a repeated success runs nothing,
            // and a new action stored by the action itself is not wiped.
            pendingAction.setValue(null);
            if (action != null) {
                action.invoke();
            }
        } else {
            errorState.setValue(message);
        }
        return Unit.INSTANCE;
    }
}
