/*
 * Turns view-model methods into three-argument callables. invoke casts its untyped arguments as
 * caseIndex dictates and passes them to the receiver held by the FunctionReference. Case 0 and the
 * default branch create a profile, and they pass the third argument before the boolean. Cases 1
 * and 2 differ only in the last AuthCall argument, and each launches the call together with a
 * callback. Case 3 first checks a stored lock deadline and then may launch a password sign-in. The
 * receiver must have the type that the chosen case casts to, or invoke throws ClassCastException.
 */
package app.account.screens;

import androidx.lifecycle.N_2;

import core.Unit;
import coroutines.Delays;
import functions.Action;
import functions.ContentFunction3;
import app.home2.ComposeHelpers;
import app.household.ProfileViewModel;
import jvm.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.login.AuthCall;
import app.login.AuthResultWithCallback;
import app.login.LoginViewModel;
import app.login.SignInWithPassword;

public final class AuthFunctionReference extends FunctionReference implements ContentFunction3 {
    /**
     * Fixed at construction and read only by invoke to pick a branch. Values 0 to 3 select their
     * own cases, and any other value falls to the default branch.
     */
    public final int caseIndex;

    /**
     * The parameters reach super in a different order (arity, flags, owner, receiver, name,
     * signature), so callers pass arguments in this constructor's order and not in the super
     * order.
     */
    public AuthFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    /**
     * Binds ProfileViewModel.createProfile with arity 3. caseIndex 4 has no case label of its own,
     * so invoke runs the default branch.
     */
    public AuthFunctionReference(ProfileViewModel viewModel) {
        super(3, 0, ProfileViewModel.class, viewModel, "createProfile", "createProfile(Ljava/lang/String;ZLjava/lang/String;)V");
        this.caseIndex = 4;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (caseIndex) {
            case 0:
                {
                    String name = (String) first;
                    // Unboxing throws NullPointerException when second is null. The boolean
                    // therefore needs no checkNotNullParameter of its own.
                    boolean flag = (Boolean) second;
                    String extra = (String) third;
                    // The names "p0" and "p2" are only labels for the exception message. A null
                    // name or extra throws before the view model is called.
                    Intrinsics.checkNotNullParameter(name, "p0");
                    Intrinsics.checkNotNullParameter(extra, "p2");
                    ((ProfileViewModel) this.receiver).createProfile(name, extra, flag);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String login = (String) first;
                    String password = (String) second;
                    Action callback = (Action) third;
                    Intrinsics.checkNotNullParameter(login, "p0");
                    Intrinsics.checkNotNullParameter(password, "p1");
                    Intrinsics.checkNotNullParameter(callback, "p2");
                    LoginViewModel viewModel = (LoginViewModel) this.receiver;
                    // getClass() is called only for its side effect: a null receiver fails here
                    // with NullPointerException before any work starts.
                    viewModel.getClass();
                    // The final 2 is the only thing that separates this AuthCall from the one in
                    // case 2, which passes 0.
                    AuthCall call = new AuthCall(viewModel, login, password, null, 2);
                    // The launched AuthResultWithCallback receives both the call and the caller's
                    // callback, so the callback is handled there and not here.
                    Delays.launch(N_2.k(viewModel), null, null, new AuthResultWithCallback(viewModel, call, callback, null), 3);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String login = (String) first;
                    String password = (String) second;
                    Action callback = (Action) third;
                    Intrinsics.checkNotNullParameter(login, "p0");
                    Intrinsics.checkNotNullParameter(password, "p1");
                    Intrinsics.checkNotNullParameter(callback, "p2");
                    LoginViewModel viewModel = (LoginViewModel) this.receiver;
                    viewModel.getClass();
                    // Same flow as case 1, except for the last AuthCall argument.
                    AuthCall call = new AuthCall(viewModel, login, password, null, 0);
                    Delays.launch(N_2.k(viewModel), null, null, new AuthResultWithCallback(viewModel, call, callback, null), 3);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String login = (String) first;
                    String password = (String) second;
                    boolean remember = (Boolean) third;
                    Intrinsics.checkNotNullParameter(login, "p0");
                    Intrinsics.checkNotNullParameter(password, "p1");
                    LoginViewModel viewModel = (LoginViewModel) this.receiver;
                    viewModel.getClass();
                    // Remaining lock time in whole seconds, rounded up.
                    if (ComposeHelpers.clampToNonNegative((viewModel.securityPrefs.getLong("locked_until_ms", 0L) - System.currentTimeMillis() + 999L) / 1000L) > 0L) {
                        // Reached when the rounded-up remaining lock time is positive. For
                        // example, with locked_until_ms 2500 ms ahead, (2500 + 999) / 1000 = 3
                        // seconds, so the countdown starts and no sign-in is launched. With the
                        // deadline 1 ms past, (-1 + 999) / 1000 = 0, and with it 5000 ms past, -4
                        // is clamped to 0. In both of those cases the code goes on to the loading
                        // check.
                        viewModel.startLockCountdown();
                    } else if (!(Boolean) viewModel.loadingState.getValue()) {
                        // The remember flag from the third argument is passed straight to
                        // SignInWithPassword.
                        Delays.launch(N_2.k(viewModel), null, null, new SignInWithPassword(viewModel, login, password, remember, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            // Covers caseIndex 4 from the convenience constructor and any unknown index. It
            // behaves exactly like case 0.
            default:
                {
                    String name = (String) first;
                    boolean flag = (Boolean) second;
                    String extra = (String) third;
                    Intrinsics.checkNotNullParameter(name, "p0");
                    Intrinsics.checkNotNullParameter(extra, "p2");
                    ((ProfileViewModel) this.receiver).createProfile(name, extra, flag);
                    return Unit.INSTANCE;
                }
        }
    }
}
