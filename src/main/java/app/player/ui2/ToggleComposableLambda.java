/*
 * Deferred call that renders PlayerUiUtils.ToggleRow with captured values: the text, an m0.f_2
 * value, two booleans, an action, an e0.o_2 value and a further flag. When invoked, it adds the
 * received composer and the two change words.
 */
package app.player.ui2;

import app.ui.player.PlayerUiUtils;

public final class ToggleComposableLambda implements A4.e {
    public final boolean $currentTime;
    public final m0.f_2 $durationMs;
    public final boolean $ended;
    public final String $duration;
    public final A4.a $error;
    public final e0.o_2 $networkState;
    public final boolean $isBuffering;
    public final int $$changed;
    public final int $$default;

    /**
     * The constructor's argument order is kept all the way to ToggleRow. duration is the row text,
     * durationMs the m0.f_2 value, and ended is passed before currentTime, as in the constructor.
     */
    public ToggleComposableLambda(String duration, m0.f_2 durationMs, boolean ended, boolean currentTime, A4.a error, e0.o_2 networkState, boolean isBuffering, int changed, int defaultValue) {
        this.$duration = duration;
        this.$durationMs = durationMs;
        this.$ended = ended;
        this.$currentTime = currentTime;
        this.$error = error;
        this.$networkState = networkState;
        this.$isBuffering = isBuffering;
        this.$$changed = changed;
        this.$$default = defaultValue;
    }

    @Override
    public final Object h(Object composer, Object changedIntProvider) {
        N.p_2 composer2 = (N.p_2) composer;
        ((Integer) changedIntProvider).intValue();
        // Only $$changed gets bit 0 set before N.d_2.c0; for example, 0 becomes 1. $$default
        // passes unchanged.
        int changed = N.d_2.c0(this.$$changed | 1);
        String text = this.$duration;
        m0.f_2 path = this.$durationMs;
        int defaultValue = this.$$default;
        PlayerUiUtils.ToggleRow(text, path, this.$ended, this.$currentTime, this.$error, this.$networkState, this.$isBuffering, composer2, changed, defaultValue);
        return o4.r_2.a;
    }

}
