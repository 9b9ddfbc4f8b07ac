/*
 * Deferred call that renders ComposeUtils.RemotePointerIndicator for the captured
 * ControlsVisibilityState when it is given a composer. The case 0 branch and the code after the
 * switch make the same call, so every type value gives the same result.
 */
package app.player.ui2;

import app.util.ComposeUtils;

public final class ControlsComposableLambda implements A4.e {
    public final int $$changed;
    public final ControlsVisibilityState $tic;
    public final int type;

    public ControlsComposableLambda(ControlsVisibilityState controlsVisibilityState, int changed, int type) {
        this.type = type;
        this.$tic = controlsVisibilityState;
        this.$$changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changedIntProvider) {
        switch (this.type) {
            case 0: {
                N.p_2 composer2 = (N.p_2) composer;
                ((Integer) changedIntProvider).intValue();
                // Bit 0 of $$changed is set before N.d_2.c0 is applied; for example, 6 becomes 7
                // and 7 stays 7.
                int changed = N.d_2.c0(this.$$changed | 1);
                ControlsVisibilityState controlsState = this.$tic;
                ComposeUtils.RemotePointerIndicator(controlsState, composer2, changed);
                return o4.r_2.a;
            }
        }
        N.p_2 composer2 = (N.p_2) composer;
        ((Integer) changedIntProvider).intValue();
        int changed = N.d_2.c0(this.$$changed | 1);
        ControlsVisibilityState controlsState = this.$tic;
        ComposeUtils.RemotePointerIndicator(controlsState, composer2, changed);
        return o4.r_2.a;
    }

}
