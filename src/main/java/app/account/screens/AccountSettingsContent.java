/*
 * Builds the body of the account settings destination each time it is invoked with a scope, a
 * back-stack entry, the composer and an int. On every run it reads the user id from
 * navigationState's session and the profile list and selected name from their state holders. It
 * also sets up callbacks bound to profileManager, authManager, navigator and pendingState. Each
 * callback is kept in a composer slot and rebuilt only when composer.h returns true for its bound
 * object or the slot holds N.l_2.a, so later runs hand over the same instances. Values and
 * callbacks then go, in a fixed order, to b_2.a.
 */
package app.account.screens;

import A4.Function0;
import A4.Function1;
import A4.Function2;
import A4.Function3;
import A4.Function4;
import B.SingleArgFunctionReference;
import B4.Intrinsics;
import B4.i_2;
import M2.C_2;
import M2.NavBackStackEntry;
import N.b0_2;
import N.p_2;
import app.household.HouseholdProfile;
import app.household.ProfileViewModel;
import app.login.LoginViewModel;
import b4.SessionSource;
import app.flow.h_2;
import o4.Unit;

import java.util.List;

/**
 * The three b0_2 fields are read through getValue on every call, while the view models, navigator
 * and pendingState are only bound into callbacks.
 */
public final class AccountSettingsContent implements Function4 {
	public final SessionSource navigationState;

	public final HouseholdProfile profileListener;

	public final ProfileViewModel profileManager;

	public final LoginViewModel authManager;

	public final C_2 navigator;

	public final b0_2 profilesState;

	public final b0_2 selectedNameState;

	public final b0_2 pendingState;

	public AccountSettingsContent(SessionSource navigationState, HouseholdProfile profileListener, ProfileViewModel profileManager, LoginViewModel authManager, C_2 navigator, b0_2 profilesState, b0_2 selectedNameState, b0_2 pendingState) {
		this.navigationState = navigationState;
		this.profileListener = profileListener;
		this.profileManager = profileManager;
		this.authManager = authManager;
		this.navigator = navigator;
		this.profilesState = profilesState;
		this.selectedNameState = selectedNameState;
		this.pendingState = pendingState;
	}

	@Override  // A4.Function4
	public final Object invoke(Object object, Object object2, Object object3, Object object4) {
		// Bridges the untyped Function4 entry point: each argument is cast to its expected type,
		// so other types raise ClassCastException, and a null fourth argument fails at intValue.
		return this.invoke((h_2)object, (NavBackStackEntry)object2, (p_2)object3, ((Number)object4).intValue());
	}

	public final Unit invoke(h_2 composableScope, NavBackStackEntry backStackEntry, p_2 composer, int n) {
		Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
		Intrinsics.checkNotNullParameter(backStackEntry, "it");
		// None of these three reads is cached, so the screen always gets current values; the casts
		// assume profilesState holds a List and selectedNameState a String.
		String userId = this.navigationState.session.userId;
		List profiles = (List)this.profilesState.getValue();
		String selectedName = (String)this.selectedNameState.getValue();
		// Every block up to the final call has one shape: composer.X with its own constant, a read
		// from composer.N, a rebuild stored through composer.h0 when needed, then
		// composer.p(false); keep each X paired with its p(false) when adding or removing a block.
		composer.X(1950309743);
		Object n4 = composer.N();
		// Unlike the blocks below, this one has no composer.h check, so the action is built only
		// when the slot holds N.l_2.a and is reused on every later run.
		if (n4 == N.l_2.a) {
			n4 = new StateSetterAction(this.pendingState, 8);
			composer.h0(n4);
		}
		Function0 onPendingCleared = (Function0)n4;
		composer.p(false);
		composer.X(1950311881);
		boolean bl = composer.h(this.profileManager);
		Object n8 = composer.N();
		if (bl || n8 == N.l_2.a) {
			// Per its descriptor, createProfile takes three parameters (String, boolean, String)
			// and returns void, matching the Function3 it is cast to below.
			n8 = new AuthFunctionReference(3, this.profileManager, ProfileViewModel.class, "createProfile", "createProfile(Ljava/lang/String;ZLjava/lang/String;)V", 0, 0);
			composer.h0(n8);
		}
		i_2 functionBase = (i_2)n8;
		composer.p(false);
		Function3 createProfileAction = (Function3)functionBase;
		composer.X(1950313833);
		boolean bl2 = composer.h(this.profileManager);
		Object n10 = composer.N();
		if (bl2 || n10 == N.l_2.a) {
			// renameProfile takes a profile and a new name, hence Function2; deleteProfile below
			// takes only the profile and is used as Function1.
			n10 = new ProfileNameFunctionReference(2, this.profileManager, ProfileViewModel.class, "renameProfile", "renameProfile(Lcom/talbefen/tv/features/mylist/HouseholdProfile;Ljava/lang/String;)V", 0, 0);
			composer.h0(n10);
		}
		i_2 functionBase2 = (i_2)n10;
		composer.p(false);
		Function2 renameProfileAction = (Function2)functionBase2;
		composer.X(1950315785);
		boolean bl3 = composer.h(this.profileManager);
		Object n11 = composer.N();
		if (bl3 || n11 == N.l_2.a) {
			n11 = new SingleArgFunctionReference(1, this.profileManager, ProfileViewModel.class, "deleteProfile", "deleteProfile(Lcom/talbefen/tv/features/mylist/HouseholdProfile;)V", 0, 2);
			composer.h0(n11);
		}
		i_2 functionBase3 = (i_2)n11;
		composer.p(false);
		Function1 deleteProfileAction = (Function1)functionBase3;
		composer.X(1950317935);
		boolean bl4 = composer.h(this.profileManager);
		Object o = composer.N();
		if (bl4 || o == N.l_2.a) {
			// verifyOwnerPassword returns void and takes a Function2 as its second parameter, so
			// any outcome must reach the caller through that callback, not a return value.
			o = new ProfileNameFunctionReference(2, this.profileManager, ProfileViewModel.class, "verifyOwnerPassword", "verifyOwnerPassword(Ljava/lang/String;Lkotlin/jvm/functions/Function2;)V", 0, 1);
			composer.h0(o);
		}
		i_2 functionBase4 = (i_2)o;
		composer.p(false);
		Function2 verifyOwnerAction = (Function2)functionBase4;
		composer.X(1950320014);
		// These two credential actions bind authManager, so only composer.h returning true for
		// authManager rebuilds them; each also takes a Function2 as its last parameter.
		boolean bl5 = composer.h(this.authManager);
		Object o2 = composer.N();
		if (bl5 || o2 == N.l_2.a) {
			o2 = new AuthFunctionReference(3, this.authManager, LoginViewModel.class, "updateEmail", "updateEmail(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function2;)V", 0, 1);
			composer.h0(o2);
		}
		i_2 functionBase5 = (i_2)o2;
		composer.p(false);
		Function3 updateEmailAction = (Function3)functionBase5;
		composer.X(1950322161);
		boolean bl6 = composer.h(this.authManager);
		Object o3 = composer.N();
		if (bl6 || o3 == N.l_2.a) {
			o3 = new AuthFunctionReference(3, this.authManager, LoginViewModel.class, "changePassword", "changePassword(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function2;)V", 0, 2);
			composer.h0(o3);
		}
		i_2 functionBase6 = (i_2)o3;
		composer.p(false);
		Function3 changePasswordAction = (Function3)functionBase6;
		composer.X(1950324559);
		boolean bl7 = composer.h(this.profileManager);
		Object o4 = composer.N();
		if (bl7 || o4 == N.l_2.a) {
			o4 = new SessionFunctionReference(0, this.profileManager, ProfileViewModel.class, "clearProfileMessage", "clearProfileMessage()V", 0, 0);
			composer.h0(o4);
		}
		i_2 functionBase7 = (i_2)o4;
		composer.p(false);
		Function0 clearMessageAction = (Function0)functionBase7;
		composer.X(1950326506);
		boolean bl8 = composer.h(this.authManager);
		Object o5 = composer.N();
		if (bl8 || o5 == N.l_2.a) {
			o5 = new SessionFunctionReference(0, this.authManager, LoginViewModel.class, "signOut", "signOut()V", 0, 1);
			composer.h0(o5);
		}
		i_2 functionBase8 = (i_2)o5;
		composer.p(false);
		Function0 signOutAction = (Function0)functionBase8;
		composer.X(1950328566);
		// Both navigation callbacks wrap the same navigator and differ only in the selector passed
		// to NavigateAction.
		C_2 navigator = this.navigator;
		boolean bl9 = composer.h(navigator);
		Object o6 = composer.N();
		if (bl9 || o6 == N.l_2.a) {
			o6 = new NavigateAction(navigator, 2);
			composer.h0(o6);
		}
		Function0 onNavigateBack = (Function0)o6;
		composer.p(false);
		composer.X(1950331892);
		boolean bl10 = composer.h(navigator);
		Object o7 = composer.N();
		if (bl10 || o7 == N.l_2.a) {
			o7 = new NavigateAction(navigator, 3);
			composer.h0(o7);
		}
		Function0 onNavigateHome = (Function0)o7;
		composer.p(false);
		// Fifteen values are passed positionally; five are Function0, three Function3 and two
		// Function2, so swapping two of the same type still compiles, and the order must follow
		// the callee's parameters.
		android.support.v4.media.session.b_2.a(userId, profiles, this.profileListener, selectedName, onPendingCleared, createProfileAction, renameProfileAction, deleteProfileAction, verifyOwnerAction, updateEmailAction, changePasswordAction, clearMessageAction, signOutAction, onNavigateBack, onNavigateHome, composer, 24576, 0);
		return Unit.INSTANCE;
	}
}
