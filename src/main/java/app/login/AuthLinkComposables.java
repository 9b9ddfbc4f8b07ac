/*
 * Holds two V.a objects built once at class load, each around a shared AuthLabelContent singleton:
 * variant 2 for forgot password and variant 3 for create account.
 */
package app.login;

public abstract class AuthLinkComposables {

    public static final V.a forgotPasswordLambda;

    public static final V.a createAccountLambda;

    static {
        AuthLabelContent forgotPassword = AuthLabelContent.forgotPasswordButton;
        forgotPasswordLambda = new V.a(2024902885, forgotPassword, false);
        AuthLabelContent createAccount = AuthLabelContent.createAccountButton;
        createAccountLambda = new V.a(-1053595556, createAccount, false);
    }
}
