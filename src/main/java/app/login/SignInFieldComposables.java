/*
 * Holds six V.a objects built once at class load. One wraps AuthLabelContent variant 0, which
 * ButtonContent variant 0 uses; the other five wrap the SignInFieldContent singletons for variants
 * 0 to 4. SignInFieldContent variant 1 reads errorLabelLambda only when it renders, not while its
 * own class loads, so the two classes do not depend on each other's initialisation order.
 */
package app.login;

public abstract class SignInFieldComposables {

    public static final V.a gotItButtonLambda;
    public static final V.a errorLabelLambda;
    public static final V.a trailingIconLambda;
    public static final V.a emailLabelLambda;
    public static final V.a emailIconLambda;
    public static final V.a passwordLabelLambda;

    static {
        AuthLabelContent gotItButton = AuthLabelContent.gotItButton;
        gotItButtonLambda = new V.a(-702962840, gotItButton, false);
        SignInFieldContent errorLabel = SignInFieldContent.errorLabel;
        errorLabelLambda = new V.a(-1018503479, errorLabel, false);
        SignInFieldContent trailingIcon = SignInFieldContent.trailingIcon;
        trailingIconLambda = new V.a(125428462, trailingIcon, false);
        SignInFieldContent emailLabel = SignInFieldContent.emailLabel;
        emailLabelLambda = new V.a(79197846, emailLabel, false);
        SignInFieldContent emailIcon = SignInFieldContent.emailIcon;
        emailIconLambda = new V.a(368017236, emailIcon, false);
        SignInFieldContent passwordLabel = SignInFieldContent.passwordLabel;
        passwordLabelLambda = new V.a(-1503411902, passwordLabel, false);
    }
}
