/*
 * Holds one ComposableLambda per UpdateButtons label, each with its own fixed integer key, all
 * built once at class load.
 */
package app.update;

import composition.ComposableLambda;

public abstract class UpdateDialogComposables {
    /**
     * Each wrapper gets a distinct key and is created with its final boolean argument set to
     * false, like the other four.
     */
    public static final ComposableLambda cancelButtonComposable = new ComposableLambda(-6808235, UpdateButtons.cancelButton, false);
    public static final ComposableLambda continueButtonComposable = new ComposableLambda(640670766, UpdateButtons.continueButton, false);
    public static final ComposableLambda continueUsingComposable = new ComposableLambda(-660352809, UpdateButtons.continueUsingButton, false);
    public static final ComposableLambda installComposable = new ComposableLambda(-1459790565, UpdateButtons.installButton, false);
    public static final ComposableLambda laterComposable;

    static {
        laterComposable = new ComposableLambda(-255467464, UpdateButtons.laterButton, false);
    }
}
