/*
 * Turns view-model and host-view methods into two-argument callables, and invoke chooses among
 * them by caseIndex. Case 0 renames a household profile after checking the trimmed name. Case 1
 * verifies the account password against the session email. Case 2 launches an AuthCall whose
 * result goes through AuthResultUpdate. The default branch forwards a focus request to
 * ComposeHostView and returns its result. Invalid input in cases 0 and 1 is reported at once,
 * without launching anything.
 */
package app.account.screens;

import androidx.lifecycle.N_2;

import core.Unit;
import coroutines.Delays;
import flow.HttpConfig;
import focus.FocusDirection;
import functions.Action;
import geometry.Bounds;
import app.household.HouseholdProfile;
import app.household.PasswordVerifier;
import app.household.ProfileRenamer;
import app.household.ProfileViewModel;
import jvm.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.login.AuthCall;
import app.login.AuthResultUpdate;
import app.login.LoginViewModel;
import platform.ComposeHostView;
import text.Strings;

public final class ProfileNameFunctionReference extends FunctionReference implements Action {
    /**
     * Picks the branch in invoke. Values other than 0, 1 and 2 all reach the focus branch.
     */
    public final int caseIndex;

    public ProfileNameFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (caseIndex) {
            case 0:
                {
                    HouseholdProfile profile = (HouseholdProfile) first;
                    String name = (String) second;
                    Intrinsics.checkNotNullParameter(profile, "p0");
                    Intrinsics.checkNotNullParameter(name, "p1");
                    ProfileViewModel viewModel = (ProfileViewModel) this.receiver;
                    viewModel.getClass();
                    // The name is trimmed before it is checked and before it is stored. For
                    // example, "  Ann  " becomes "Ann" (3 characters), which passes, so the rename
                    // launches with "Ann".
                    String trimmed = Strings.trim(name).toString();
                    // Accepts 1 to 40 characters after trimming. All-whitespace input becomes
                    // empty after trimming and fails, and so does a 41-character name; both
                    // produce the error message instead of a launch.
                    if (!Strings.isBlank(trimmed) && trimmed.length() <= 40) {
                        Delays.launch(N_2.k(viewModel), null, null, new ProfileRenamer(profile, viewModel, trimmed, null), 3);
                    } else {
                        HttpConfig errorState = viewModel.errorState;
                        errorState.getClass();
                        // The failure is reported only through errorState, and nothing is
                        // launched.
                        errorState.update(null, "Profile name must be 1 to 40 characters.");
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String password = (String) first;
                    Action callback = (Action) second;
                    Intrinsics.checkNotNullParameter(password, "p0");
                    Intrinsics.checkNotNullParameter(callback, "p1");
                    ProfileViewModel viewModel = (ProfileViewModel) this.receiver;
                    viewModel.getClass();
                    String email = viewModel.session.email;
                    // A blank email is treated the same as a missing one.
                    if (email == null || Strings.isBlank(email)) {
                        email = null;
                    }
                    // Both a usable email and a non-blank password are required. Otherwise the
                    // callback is called at once, on the caller's thread, with false and a prompt
                    // message.
                    if (email != null && !Strings.isBlank(password)) {
                        Delays.launch(N_2.k(viewModel), null, null, new PasswordVerifier(viewModel, email, password, callback, null), 3);
                    } else {
                        callback.invoke(Boolean.FALSE, "Enter the account password to continue.");
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String login = (String) first;
                    String password = (String) second;
                    Intrinsics.checkNotNullParameter(login, "p0");
                    Intrinsics.checkNotNullParameter(password, "p1");
                    LoginViewModel viewModel = (LoginViewModel) this.receiver;
                    viewModel.getClass();
                    // This variant passes 1 as the last AuthCall argument. AuthResultUpdate
                    // receives false and no callback.
                    AuthCall call = new AuthCall(viewModel, login, password, null, 1);
                    Delays.launch(N_2.k(viewModel), null, null, new AuthResultUpdate(viewModel, call, false, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    FocusDirection direction = (FocusDirection) first;
                    Bounds bounds = (Bounds) second;
                    // The only branch whose return value is not Unit: it returns whatever
                    // requestFocusForOwner returns.
                    return ComposeHostView.requestFocusForOwner((ComposeHostView) this.receiver, direction, bounds);
                }
        }
    }
}
