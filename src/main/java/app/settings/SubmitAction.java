/*
 * Handles one press of a settings form button by feeding values from four state holders into the
 * shared action. The variant decides which role each holder plays.
 */
package app.settings;

import N.b0_2;

import app.ui.player.PlayerUiUtils;

/**
 * Variant 0 submits an email change; any other variant validates the login
 * fields and submits them when there is no validation error.
 */
public final class SubmitAction implements A4.a {
    public final int variant;
    public final A4.f_2 action;
    public final b0_2 firstState;
    public final b0_2 secondState;
    public final b0_2 thirdState;
    public final b0_2 fourthState;

    public SubmitAction(A4.f_2 action, b0_2 firstState, b0_2 secondState, b0_2 thirdState, b0_2 fourthState, int variant) {
        this.variant = variant;
        this.action = action;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                // The flag is set to true and the old message cleared before the call.
                // UpdateResultCallback later resets the flag, stores the outcome message in
                // secondState and, on success, empties fourthState.
                this.firstState.setValue(Boolean.TRUE);
                this.secondState.setValue(null);
                this.action.g((String) this.thirdState.getValue(), (String) this.fourthState.getValue(), new UpdateResultCallback(this.firstState, this.secondState, this.fourthState));
                return o4.r_2.a;
            default:
                String validateLoginFields = PlayerUiUtils.validateLoginFields((String) this.firstState.getValue(), (String) this.secondState.getValue());
                b0_2 mutableState = this.thirdState;
                // The validation result is kept in thirdState. A non-null result blocks the action
                // call, and null means the fields passed.
                mutableState.setValue(validateLoginFields);
                if (((String) mutableState.getValue()) == null) {
                    this.action.g(J4.j_2.C0((String) this.firstState.getValue()).toString(), (String) this.secondState.getValue(), (Boolean) this.fourthState.getValue());
                }
                return o4.r_2.a;
        }
    }
}
