/*
 * Holds two shared V.a values, each pairing a fixed integer key with one TopBarIconLambdas
 * instance.
 */
package app.browse;

public abstract class TopBarLambdas {
    public static final V.a BACK_ICON_LAMBDA = new V.a(1871822726, TopBarIconLambdas.BACK_ICON, false);
    public static final V.a MORE_ICON_LAMBDA = new V.a(624254464, TopBarIconLambdas.MORE_ICON, false);
}
