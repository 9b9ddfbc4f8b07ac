/*
 * Applies the result of an email change: it clears the loading flag, stores a message, and empties
 * the input only when the change succeeded.
 */
package app.settings;

import N.b0_2;

public final class UpdateResultCallback implements functions.Action {
    public final b0_2 loading;
    public final b0_2 message;
    public final b0_2 input;

    public UpdateResultCallback(b0_2 loading, b0_2 message, b0_2 input) {
        this.loading = loading;
        this.message = message;
        this.input = input;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        this.loading.setValue(Boolean.FALSE);
        b0_2 mutableState2 = this.message;
        // A message from the caller always wins, and only null picks a default based on the
        // outcome. For example, (true, null) stores the inbox-check sentence.
        if (str == null) {
            str = booleanValue ? "Check your inbox to confirm the email change." : "Could not update the email.";
        }
        mutableState2.setValue(str);
        if (booleanValue) {
            this.input.setValue("");
        }
        return o4.r_2.a;
    }
}
