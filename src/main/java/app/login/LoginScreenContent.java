/*
 * Adapts AppHelpers.LoginForm to the two-argument A4.e shape. Each h call forwards the nine
 * captured values and the composer.
 */
package app.login;

import app.home2.AppHelpers;

import app.store.RememberedLogin;

public final class LoginScreenContent implements A4.e {
    public final boolean enabled;
    public final String label;
    public final long color;
    public final A4.f_2 icon;
    public final A4.a onClick;
    public final A4.a onForgotPassword;
    public final A4.a onCreateAccount;
    public final RememberedLogin session;
    public final A4.a onAction;
    public final int changedFlags;

    public LoginScreenContent(boolean enabled, String label, long color, A4.f_2 icon, A4.a onClick, A4.a onForgotPassword, A4.a onCreateAccount, RememberedLogin session, A4.a onAction, int changedFlags) {
        this.enabled = enabled;
        this.label = label;
        this.color = color;
        this.icon = icon;
        this.onClick = onClick;
        this.onForgotPassword = onForgotPassword;
        this.onCreateAccount = onCreateAccount;
        this.session = session;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast to Integer: a non-Integer throws ClassCastException, and null
        // throws NullPointerException from getClass. The flags passed on are the stored
        // changedFlags with bit 0 set, so 4 becomes 5, and then go through N.d_2.c0.
        int updatedChangedFlags = N.d_2.c0(this.changedFlags | 1);
        RememberedLogin rememberedLogin = this.session;
        A4.a onAction = this.onAction;
        AppHelpers.LoginForm(enabled, label, color, icon, onClick, this.onForgotPassword, onCreateAccount, rememberedLogin, onAction, composer, updatedChangedFlags);
        return o4.r_2.a;
    }
}
