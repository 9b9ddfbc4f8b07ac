/*
 * Deferred call that renders PlayerUiUtils.IconActionButton with the values captured at
 * construction, adding the composer and change words when invoked.
 */
package app.player.ui2;

import app.ui.player.PlayerUiUtils;

public final class LabelComposableLambda implements A4.e {
    public final A4.a $onClick;
    public final boolean $addToHistory;
    public final String $activity;
    public final long $scrollState;
    public final long $isActive;
    public final float $fontSize;
    public final e0.o_2 $items;
    public final m0.f_2 $path;
    public final int $$changed;
    public final int $$default;

    /**
     * The enabled argument is kept in $addToHistory and the text in $activity. h passes them as
     * the button's second and fourth arguments, and passes the two longs, the font size and the
     * e0.o_2 value through unchanged.
     */
    public LabelComposableLambda(A4.a onClick, boolean enabled, m0.f_2 path, String activity, long scrollState, long isActive, float fontSize, e0.o_2 items, int changed, int defaultValue) {
        this.$onClick = onClick;
        this.$addToHistory = enabled;
        this.$activity = activity;
        this.$scrollState = scrollState;
        this.$isActive = isActive;
        this.$fontSize = fontSize;
        this.$items = items;
        this.$path = path;
        this.$$changed = changed;
        this.$$default = defaultValue;
    }

    @Override
    public final Object h(Object composer, Object changedIntProvider) {
        N.p_2 composer2 = (N.p_2) composer;
        ((Integer) changedIntProvider).intValue();
        // Only $$changed gets bit 0 set before N.d_2.c0; $$default goes through as it is. For
        // example, changed 4 becomes 5, while default 2 stays 2.
        int changed = N.d_2.c0(this.$$changed | 1);
        m0.f_2 path = this.$path;
        String text = this.$activity;
        e0.o_2 items = this.$items;
        int defaultValue = this.$$default;
        PlayerUiUtils.IconActionButton(this.$onClick, this.$addToHistory, path, text, this.$scrollState, this.$isActive, this.$fontSize, items, composer2, changed, defaultValue);
        return o4.r_2.a;
    }
}
