/*
 * Builds the body of one of two account destinations, chosen once by the variant given to the
 * constructor. Both builders read flagState as a Boolean and emailState as a String on each call,
 * then prepare callbacks bound to authManager or navigator. Each callback is kept in a composer
 * slot and rebuilt only when composer.h returns true for its bound object or the slot holds
 * N.l_2.a. invoke0 hands its values to ComposeHelpers.SignUpForm; invoke1 hands them to
 * ComposeUtils.ResetPasswordContent.
 */
package app.account.screens;

import A4.Function0;
import A4.Function1;
import A4.Function2;
import A4.Function4;
import B.SingleArgFunctionReference;
import B4.Intrinsics;
import B4.i_2;
import M2.C_2;
import M2.NavBackStackEntry;
import N.b0_2;
import N.p_2;
import app.home2.ComposeHelpers;
import app.login.LoginViewModel;
import app.util.ComposeUtils;
import app.flow.h_2;
import o4.Unit;

public final class SignUpResetContent implements Function4 {
	// 0 builds the sign-up screen, any other value the password reset screen
	public final int variant;

	public final LoginViewModel authManager;

	public final C_2 navigator;

	public final b0_2 flagState;

	public final b0_2 emailState;

	/**
	 * variant is the last constructor parameter but is assigned first; callers must pass it after
	 * emailState.
	 */
	public SignUpResetContent(LoginViewModel authManager, C_2 navigator, b0_2 flagState, b0_2 emailState, int variant) {
		this.variant = variant;
		this.authManager = authManager;
		this.navigator = navigator;
		this.flagState = flagState;
		this.emailState = emailState;
	}

	@Override  // A4.Function4
	public final Object invoke(Object object, Object object2, Object object3, Object object4) {
		// variant is final, so a given instance always takes the same branch for every call.
		switch (this.variant) {
			case 0: 
				return this.invoke0((h_2)object, (NavBackStackEntry)object2, (p_2)object3, ((Number)object4).intValue());
		}
		return this.invoke1((h_2)object, (NavBackStackEntry)object2, (p_2)object3, ((Number)object4).intValue());
	}

	public final Unit invoke0(h_2 composableScope, NavBackStackEntry backStackEntry, p_2 composer, int n) {
		Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
		Intrinsics.checkNotNullParameter(backStackEntry, "it");
		// Unboxing throws NullPointerException if flagState holds null; invoke1 reads it the same
		// way.
		boolean bl = (Boolean)this.flagState.getValue();
		String email = (String)this.emailState.getValue();
		composer.X(1949866825);
		boolean bl2 = composer.h(this.authManager);
		Object n3 = composer.N();
		if (bl2 || n3 == N.l_2.a) {
			// signUp takes two Strings per its descriptor, so it is used as Function2.
			n3 = new ProfileNameFunctionReference(2, this.authManager, LoginViewModel.class, "signUp", "signUp(Ljava/lang/String;Ljava/lang/String;)V", 0, 2);
			composer.h0(n3);
		}
		i_2 functionBase = (i_2)n3;
		composer.p(false);
		Function2 signUpAction = (Function2)functionBase;
		composer.X(1949867572);
		C_2 navigator = this.navigator;
		boolean bl3 = composer.h(navigator);
		Object n4 = composer.N();
		if (bl3 || n4 == N.l_2.a) {
			// invoke1 builds its back callback the same way with selector 7, so each screen's
			// navigation action stays separate.
			n4 = new NavigateAction(navigator, 6);
			composer.h0(n4);
		}
		Function0 onSignIn = (Function0)n4;
		composer.p(false);
		composer.X(1949868655);
		boolean bl4 = composer.h(this.authManager);
		Object u = composer.N();
		if (bl4 || u == N.l_2.a) {
			u = new SessionFunctionReference(0, this.authManager, LoginViewModel.class, "clearMessage", "clearMessage()V", 0, 4);
			composer.h0(u);
		}
		i_2 functionBase2 = (i_2)u;
		composer.p(false);
		Function0 clearMessageAction = (Function0)functionBase2;
		// SignUpForm receives a message-clearing callback, while the reset screen below receives
		// none.
		ComposeHelpers.SignUpForm(bl, email, signUpAction, onSignIn, clearMessageAction, composer, 0);
		return Unit.INSTANCE;
	}

	public final Unit invoke1(h_2 composableScope, NavBackStackEntry backStackEntry, p_2 composer, int n) {
		Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
		Intrinsics.checkNotNullParameter(backStackEntry, "it");
		boolean bl = (Boolean)this.flagState.getValue();
		String email = (String)this.emailState.getValue();
		composer.X(1949873236);
		boolean bl2 = composer.h(this.authManager);
		Object n3 = composer.N();
		if (bl2 || n3 == N.l_2.a) {
			// sendPasswordReset takes a single String, so it is used as Function1.
			n3 = new SingleArgFunctionReference(1, this.authManager, LoginViewModel.class, "sendPasswordReset", "sendPasswordReset(Ljava/lang/String;)V", 0, 3);
			composer.h0(n3);
		}
		i_2 functionBase = (i_2)n3;
		composer.p(false);
		Function1 sendPasswordResetAction = (Function1)functionBase;
		composer.X(1949874324);
		C_2 navigator = this.navigator;
		boolean bl3 = composer.h(navigator);
		Object n4 = composer.N();
		if (bl3 || n4 == N.l_2.a) {
			n4 = new NavigateAction(navigator, 7);
			composer.h0(n4);
		}
		Function0 onBack = (Function0)n4;
		composer.p(false);
		// Only four values and the composer are passed; the flag and email come first, in the same
		// order as invoke0.
		ComposeUtils.ResetPasswordContent(bl, email, sendPasswordResetAction, onBack, composer, 0);
		return Unit.INSTANCE;
	}
}
