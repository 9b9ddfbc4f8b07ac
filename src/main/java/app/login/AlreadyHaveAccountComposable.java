/*
 * Holds alreadyHaveAccountLambda, a V.a built once at class load around the variant-4
 * AuthLabelContent singleton.
 */
package app.login;

public abstract class AlreadyHaveAccountComposable {

    public static final V.a alreadyHaveAccountLambda;

    static {
        AuthLabelContent alreadyHaveAccount = AuthLabelContent.alreadyHaveAccountButton;
        alreadyHaveAccountLambda = new V.a(508824577, alreadyHaveAccount, false);
    }
}
