/*
 * Holds one shared V.a wrapping the singleton RemoveIcon, built once at class load.
 */
package app.tv.ui;

public abstract class ComposeCache {
    public static final V.a removeIconLambda;

    static {
        RemoveIcon removeIcon = RemoveIcon.instance;
        removeIconLambda = new V.a(920770618, removeIcon, false);
    }
}
