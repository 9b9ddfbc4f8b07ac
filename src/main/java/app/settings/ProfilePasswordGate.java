package app.settings;

import app.household.HouseholdProfile;

/**
 * The guard in front of a profile change (R8 merged it into
 * android.support.v4.media.session.b_2 as k). For a kids profile the change waits for the
 * account password: it is parked in the pending-action state, the input is cleared and the
 * password dialog shown; PasswordDialogCallback runs it after a good password. For any other
 * profile, or none, it runs at once. (~: which profiles are guarded is read from the callers.)
 */
public final class ProfilePasswordGate {
    private ProfilePasswordGate() {
    }

    public static void guard(HouseholdProfile profile, N.b0_2 visibleState, N.b0_2 inputState, N.b0_2 pendingActionState,
                             kotlin.jvm.functions.Function0<?> action) {
        if (profile != null && profile.isKidsProfile) {
            pendingActionState.setValue(action);
            inputState.setValue("");
            visibleState.setValue(Boolean.TRUE);
        } else {
            action.invoke();
        }
    }
}
