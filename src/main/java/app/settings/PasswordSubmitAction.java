/*
 * Runs one of two password actions through a no-argument invoke, chosen by variant. Variant 0
 * hands the text in firstState and a PasswordDialogCallback to callback, which can report back
 * through that object. Any other variant checks a password against a username and a confirmation,
 * writes the outcome into thirdState, and calls callback only when every check passes.
 */
package app.settings;

import N.V0;
import N.b0_2;

import app.auth.Validators;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordSubmitAction implements A4.a {

    public final Function2 callback;
    public final b0_2 firstState;

    public final b0_2 secondState;

    /**
     * The state roles depend on variant. For 0 they are input, dialog visibility, pending action
     * and error; otherwise they are password, username, error and confirmation.
     */
    public PasswordSubmitAction(Function2 callback, b0_2 firstState, b0_2 secondState, b0_2 thirdState, b0_2 fourthState, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    public final b0_2 thirdState;
    public final int variant;

    public final b0_2 fourthState;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                b0_2 input = this.firstState;
                String value = (String) input.getValue();
                PasswordDialogCallback dialogCallback = new PasswordDialogCallback(this.secondState, input, this.thirdState, this.fourthState);
                callback.invoke(value, dialogCallback);
                return Unit.INSTANCE;
            }
            default: {
                V0 password = this.firstState;
                int length = ((String) password.getValue()).length();
                V0 username = this.secondState;
                // Length first, then the remaining credential rules, then the confirmation.
                String error;
                // Accepts 8 to 128 characters inclusive. Lengths 7 or 129 get the length message
                // without calling Validators, while 8 or 128 go on to validatePassword, whose null
                // result counts as no error.
                if (8 <= length && length < 129) {
                    error = Validators.validatePassword((String) username.getValue(), (String) password.getValue());
                } else {
                    error = "Password must be 8 to 128 characters.";
                }
                b0_2 errorState = this.thirdState;
                if (error != null) {
                    errorState.setValue(error);
                } else if (!Intrinsics.areEqual((String) password.getValue(), (String) this.fourthState.getValue())) {
                    errorState.setValue("Passwords do not match.");
                } else {
                    // The error is cleared before callback runs. callback receives the username
                    // after J4.j_2.C0(...).toString() and the password as typed.
                    errorState.setValue(null);
                    String trimmedUsername = J4.j_2.C0((String) username.getValue()).toString();
                    String value = (String) password.getValue();
                    callback.invoke(trimmedUsername, value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
