package app.navigation;

import N.b0_2;
import app.auth.Validators;

/**
 * Submit of the password-reset form (variant 8, the only one the code builds): the email is checked
 * first and the problem shown under the field; a valid email is sent trimmed.
 */
public final class CallbackAction implements A4.a {
    public final A4.c_2 onSubmit;
    public final b0_2 emailState;
    public final b0_2 fieldMessage;
    public final int variant;

    public CallbackAction(A4.c_2 onSubmit, b0_2 emailState, b0_2 fieldMessage, int variant) {
        this.onSubmit = onSubmit;
        this.emailState = emailState;
        this.fieldMessage = fieldMessage;
        this.variant = variant;
    }

    @Override
    public final Object a() {
        String email = ((String) emailState.getValue()).trim();
        String problem = Validators.validateEmail(email);
        fieldMessage.setValue(problem);
        if (problem == null) {
            onSubmit.invoke(email);
        }
        return o4.r_2.a;
    }
}
