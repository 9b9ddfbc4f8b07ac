/*
 * Builds the sign-in destination body: on each call it reads the remember-me flag, email and
 * lockout time from their state holders, plus the remembered login from authManager. It prepares
 * callbacks for signing in, two navigations, clearing the message and forgetting the remembered
 * login. Each callback is kept in a composer slot and rebuilt only when composer.h returns true
 * for authManager or navigator, or when the slot holds N.l_2.a. Everything is then passed to
 * AppHelpers.LoginForm.
 */
package app.account.screens;

import A4.Function0;
import A4.Function3;
import A4.Function4;
import B4.Intrinsics;
import B4.i_2;
import M2.C_2;
import M2.NavBackStackEntry;
import N.b0_2;
import N.p_2;
import app.home2.AppHelpers;
import app.login.LoginViewModel;
import app.store.RememberedLogin;
import app.flow.h_2;
import o4.Unit;

public final class SignInContent implements Function4 {
	public final LoginViewModel authManager;

	public final C_2 navigator;

	public final b0_2 rememberMeState;

	public final b0_2 emailState;

	public final b0_2 lockoutUntilState;

	public SignInContent(LoginViewModel authManager, C_2 navigator, b0_2 rememberMeState, b0_2 emailState, b0_2 lockoutUntilState) {
		this.authManager = authManager;
		this.navigator = navigator;
		this.rememberMeState = rememberMeState;
		this.emailState = emailState;
		this.lockoutUntilState = lockoutUntilState;
	}

	@Override  // A4.Function4
	public final Object invoke(Object object, Object object2, Object object3, Object object4) {
		// Casts fail with ClassCastException for wrong types; the fourth argument must be a
		// non-null Number.
		return this.invoke((h_2)object, (NavBackStackEntry)object2, (p_2)object3, ((Number)object4).intValue());
	}

	public final Unit invoke(h_2 composableScope, NavBackStackEntry backStackEntry, p_2 composer, int n) {
		Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
		Intrinsics.checkNotNullParameter(backStackEntry, "it");
		// Unboxing throws NullPointerException if rememberMeState holds null, and
		// lockoutUntilState must hold a Number, since it is read through longValue.
		boolean rememberMe = (Boolean)this.rememberMeState.getValue();
		String email = (String)this.emailState.getValue();
		long lockoutUntil = ((Number)this.lockoutUntilState.getValue()).longValue();
		composer.X(1949851625);
		boolean bl = composer.h(this.authManager);
		Object n2 = composer.N();
		if (bl || n2 == N.l_2.a) {
			// signIn takes two Strings and a boolean per its descriptor, hence the Function3 cast
			// below.
			n2 = new AuthFunctionReference(3, this.authManager, LoginViewModel.class, "signIn", "signIn(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 3);
			composer.h0(n2);
		}
		i_2 functionBase = (i_2)n2;
		composer.p(false);
		Function3 signInAction = (Function3)functionBase;
		composer.X(1949853021);
		// Both navigation callbacks share this navigator and differ only in the selector given to
		// NavigateAction.
		C_2 navigator = this.navigator;
		boolean bl2 = composer.h(navigator);
		Object n4 = composer.N();
		if (bl2 || n4 == N.l_2.a) {
			n4 = new NavigateAction(navigator, 4);
			composer.h0(n4);
		}
		Function0 onSignUp = (Function0)n4;
		composer.p(false);
		composer.X(1949855045);
		boolean bl3 = composer.h(navigator);
		Object n5 = composer.N();
		if (bl3 || n5 == N.l_2.a) {
			n5 = new NavigateAction(navigator, 5);
			composer.h0(n5);
		}
		Function0 onResetPassword = (Function0)n5;
		composer.p(false);
		composer.X(1949857295);
		boolean bl4 = composer.h(this.authManager);
		Object n7 = composer.N();
		if (bl4 || n7 == N.l_2.a) {
			n7 = new SessionFunctionReference(0, this.authManager, LoginViewModel.class, "clearMessage", "clearMessage()V", 0, 2);
			composer.h0(n7);
		}
		i_2 functionBase2 = (i_2)n7;
		composer.p(false);
		Function0 clearMessageAction = (Function0)functionBase2;
		// Read directly on every call and passed as a value, not through a cached callback, so
		// LoginForm sees the session authManager holds at that moment.
		RememberedLogin rememberedLogin = this.authManager.session;
		composer.X(1949861912);
		boolean bl5 = composer.h(this.authManager);
		Object o = composer.N();
		if (bl5 || o == N.l_2.a) {
			o = new SessionFunctionReference(0, this.authManager, LoginViewModel.class, "forgetRememberedLogin", "forgetRememberedLogin()V", 0, 3);
			composer.h0(o);
		}
		i_2 functionBase3 = (i_2)o;
		composer.p(false);
		Function0 forgetRememberedLoginAction = (Function0)functionBase3;
		// Four of the callbacks are Function0, so swapping two of them still compiles; the
		// argument order must follow LoginForm's parameters.
		AppHelpers.LoginForm(rememberMe, email, lockoutUntil, signInAction, onSignUp, onResetPassword, clearMessageAction, rememberedLogin, forgetRememberedLoginAction, composer, 0);
		return Unit.INSTANCE;
	}
}
