/*
 * Holds backToSignInLambda, a V.a built once at class load around the variant-1 AuthLabelContent
 * singleton. LoginFormContent uses it as its back button label.
 */
package app.login;

public abstract class BackToSignInComposable {

    public static final V.a backToSignInLambda;

    static {
        AuthLabelContent backToSignIn = AuthLabelContent.backToSignInButton;
        backToSignInLambda = new V.a(13942766, backToSignIn, false);
    }
}
