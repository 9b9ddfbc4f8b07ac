/*
 * Sets the Boolean in showDialogState to false; DownloadToggleAction is what sets such a flag to
 * true.
 */
package app.feed;

import N.b0_2;

import o4.r_2;

public final class DismissDialogAction implements A4.a {
    public final b0_2 showDialogState;

    public DismissDialogAction(b0_2 showDialogState) {
        this.showDialogState = showDialogState;
    }

    @Override
    public final Object a() {
        this.showDialogState.setValue(Boolean.FALSE);
        return r_2.a;
    }
}
