// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments (invented name): the base of the action argument classes.
package app.player.ui;

import android.os.Bundle;

public abstract class GuardedCallContinuation {
    public Bundle mBundle;

    public void setBundle(Bundle bundle) {
        this.mBundle = bundle;
    }
}
