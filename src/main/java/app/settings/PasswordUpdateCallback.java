/*
 * Handles the result of a password update, which arrives as a success flag and an optional
 * message. The loading flag is always cleared first. On success it hides the dialog, empties all
 * three password fields and shows a long toast. On failure it chooses between a wrong-password
 * toast and a general one.
 */
package app.settings;

import N.b0_2;

import android.content.Context;
import android.widget.Toast;

import java.util.Locale;

public final class PasswordUpdateCallback implements functions.Action {
    public final Context context;
    public final b0_2 loading;
    public final b0_2 dialogVisible;
    public final b0_2 currentPassword;
    public final b0_2 newPassword;
    public final b0_2 confirmPassword;
    public final b0_2 errorState;

    public PasswordUpdateCallback(Context context, b0_2 loading, b0_2 dialogVisible, b0_2 currentPassword, b0_2 newPassword, b0_2 confirmPassword, b0_2 errorState) {
        this.context = context;
        this.loading = loading;
        this.dialogVisible = dialogVisible;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.errorState = errorState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        Boolean bool = Boolean.FALSE;
        this.loading.setValue(bool);
        Context context = this.context;
        b0_2 mutableState2 = this.currentPassword;
        if (booleanValue) {
            this.dialogVisible.setValue(bool);
            mutableState2.setValue("");
            this.newPassword.setValue("");
            this.confirmPassword.setValue("");
            Toast.makeText(context, "Password updated successfully.", 1).show();
        } else {
            // Locale.ROOT keeps the lowercasing independent of the device language, so matching
            // against the English phrases below behaves the same on every device.
            String lowerCase = (str == null ? "" : str).toLowerCase(Locale.ROOT);
            // Wrong current password: clear it and show a specific message
            if (J4.j_2.b0(lowerCase, "invalid login credentials", false) || J4.j_2.b0(lowerCase, "invalid credentials", false) || J4.j_2.b0(lowerCase, "incorrect password", false)) {
                mutableState2.setValue("");
                this.errorState.setValue(null);
                Toast.makeText(context, "Incorrect password. Please try again.", 1).show();
            } else {
                // Both failure branches reset errorState to null and report the problem through a
                // toast. The success branch leaves errorState untouched.
                this.errorState.setValue(null);
                // The caller's text is shown in its original case, and only a null message falls
                // back to the fixed sentence.
                Toast.makeText(context, str == null ? "Could not update the password. Please try again." : str, 1).show();
            }
        }
        return o4.r_2.a;
    }
}
