/*
 * Clears pendingState on every call, then hands result to onResult unless dismissed is set or
 * onResult is null.
 */
package app.player.ui2;

import app.model.EpisodeInfo;

public final class DismissAction implements A4.a {
    public final boolean dismissed;
    public final A4.c_2 onResult;
    public final EpisodeInfo result;
    public final N.b0_2 pendingState;

    public DismissAction(boolean z, A4.c_2 actionWithParam, EpisodeInfo episodeInfo, N.b0_2 mutableState) {
        this.dismissed = z;
        this.onResult = actionWithParam;
        this.result = episodeInfo;
        this.pendingState = mutableState;
    }

    @Override
    public final Object a() {
        // pendingState is emptied first, so it is cleared even when the callback is skipped.
        this.pendingState.setValue(null);
        if (!this.dismissed) {
            A4.c_2 actionWithParam = this.onResult;
            if (actionWithParam != null) {
                actionWithParam.b(this.result);
            }
        }
        return o4.r_2.a;
    }
}
