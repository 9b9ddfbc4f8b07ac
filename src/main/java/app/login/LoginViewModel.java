/*
 * Holds login screen state as four N_2 flows, each also exposed through an N4.y_2 wrapper, and
 * starts background work from its constructor. On creation it reads the remembered login and opens
 * a preferences file. It then launches LoadSessionJob and RefreshLoopJob through K4.D_2.u, and
 * resumes the lock countdown if a stored lockout lies in the future. sendPasswordReset and
 * startLockCountdown launch further jobs on the same scope.
 */
package app.login;

import K4.o0_2;
import K4.v0;

import N4.N_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.T_2;

import app.auth.AuthState;
import app.catalog.AuthDataSource;
import app.session.SessionManager;
import app.store.RememberedLogin;

public final class LoginViewModel extends T_2 {
    /**
     * Refers to the latest countdown job. startLockCountdown calls c(null) on the old job before
     * replacing it.
     */
    public v0 lockJob;
    public final AuthDataSource repository;
    public final SessionManager sessionManager;
    public RememberedLogin session;
    public final SharedPreferences securityPrefs;
    public final N_2 mutableAuthState;
    public final N4.y_2 authState;
    public final N_2 mutableLoading;
    public final N4.y_2 loading;
    public final N_2 mutableError;
    public final N4.y_2 error;
    public final N_2 mutableLockedUntil;
    public final N4.y_2 lockedUntil;
    // The same flows under the names the Kotlin jobs and the function references read.
    public final N_2 sessionState, emailState, loadingState, errorState, errorFlow, lockedUntilState;

    public LoginViewModel(Context context, AuthDataSource repository) {
        this.repository = repository;
        sessionManager = new SessionManager(context);
        session = sessionManager.getRememberedLogin();
        securityPrefs = context.getApplicationContext().getSharedPreferences("talbefen_login_security", 0);
        mutableAuthState = N4.D_2.b(AuthState.INITIAL);
        authState = new N4.y_2(mutableAuthState);
        mutableLoading = N4.D_2.b(Boolean.FALSE);
        loading = new N4.y_2(mutableLoading);
        mutableError = N4.D_2.b(null);
        error = new N4.y_2(mutableError);
        mutableLockedUntil = N4.D_2.b(0L);
        lockedUntil = new N4.y_2(mutableLockedUntil);
        // These names are aliases, not copies: sessionState and emailState are the same object as
        // mutableAuthState. A write through any of them is therefore seen through authState.
        sessionState = emailState = mutableAuthState;
        loadingState = mutableLoading;
        errorState = errorFlow = mutableError;
        lockedUntilState = mutableLockedUntil;
        K4.D_2.u(androidx.lifecycle.N_2.k(this), null, null, new LoadSessionJob(this, null), 3);
        K4.D_2.u(androidx.lifecycle.N_2.k(this), null, null, new RefreshLoopJob(this, null), 3);
        // Resume the lockout countdown if a stored lockout has not expired yet
        if (securityPrefs.getLong("locked_until_ms", 0L) > System.currentTimeMillis()) {
            startLockCountdown();
        }
    }

    public final void startLockCountdown() {
        o0_2 previousJob = this.lockJob;
        if (previousJob != null) {
            previousJob.c(null);
        }
        this.lockJob = K4.D_2.u(androidx.lifecycle.N_2.k(this), null, null, new LockCountdownJob(this, null), 3);
    }

    public final void onSessionChanged(app.model.AuthSession session) {
        // A null session maps to NoSession.INSTANCE, and any other session to a new Loaded
        // wrapping it.
        mutableAuthState.setValue(session != null ? new Loaded(session) : NoSession.INSTANCE);
    }

    public final void sendPasswordReset(String email) {
        K4.D_2.u(androidx.lifecycle.N_2.k(this), null, null, new AuthResultUpdate(this, new PasswordResetCall(this, email.trim()), false, null), 3);
    }
}
