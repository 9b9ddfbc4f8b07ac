/*
 * Deferred call that renders either PlayerUiUtils.OptionButton or PlayerUiUtils.OptionChip. The
 * choice is fixed by the constructor that built the instance, because type is final and set only
 * there. The modifier is stored as Object and cast back in h to the type that constructor
 * accepted.
 */
package app.player.ui2;

import app.ui.player.PlayerUiUtils;

public final class OptionComposableLambda implements A4.e {
    public final A4.a $action;
    public final boolean $enabled;
    public final String $label;
    public final int $$changed;
    public final int $$default;
    public final int type;
    public final Object $modifier;

    /**
     * The order label, action, enabled with a V.a modifier selects type 0, the OptionButton
     * branch.
     */
    public OptionComposableLambda(String label, A4.a action, boolean enabled, V.a modifier, int changed, int defaultValue) {
        this.type = 0;
        this.$label = label;
        this.$action = action;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaultValue;
    }

    /**
     * The order label, enabled, action with an e0.o_2 modifier selects type 1, the OptionChip
     * branch.
     */
    public OptionComposableLambda(String label, boolean enabled, A4.a action, e0.o_2 modifier, int changed, int defaultValue) {
        this.type = 1;
        this.$label = label;
        this.$enabled = enabled;
        this.$action = action;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaultValue;
    }

    @Override
    public final Object h(Object composer, Object changedIntProvider) {
        switch (this.type) {
            case 0: {
                N.p_2 composer2 = (N.p_2) composer;
                ((Integer) changedIntProvider).intValue();
                // As in the other branch, only $$changed gets bit 0 set before N.d_2.c0; for
                // example, 2 becomes 3. $$default passes unchanged.
                int changedInner = N.d_2.c0(this.$$changed | 1);
                String labelInner = this.$label;
                A4.a onClick = this.$action;
                boolean enabled = this.$enabled;
                // This cast matches the V.a modifier that the type 0 constructor accepts, so it
                // cannot meet an e0.o_2.
                V.a modifierInner = (V.a) this.$modifier;
                int defaultValue2 = this.$$default;
                PlayerUiUtils.OptionButton(labelInner, onClick, enabled, modifierInner, composer2, changedInner, defaultValue2);
                return o4.r_2.a;
            }
            // Every type other than 0 lands here, and the constructors produce only 1.
            default: {
                N.p_2 composer2 = (N.p_2) composer;
                ((Integer) changedIntProvider).intValue();
                int changedInner = N.d_2.c0(this.$$changed | 1);
                String labelInner = this.$label;
                boolean enabled = this.$enabled;
                A4.a onClick = this.$action;
                e0.o_2 modifierInner = (e0.o_2) this.$modifier;
                int defaultValue2 = this.$$default;
                // OptionChip takes enabled before the action, the reverse of OptionButton, so the
                // captured values are passed in a different order than in the branch above.
                PlayerUiUtils.OptionChip(labelInner, enabled, onClick, modifierInner, composer2, changedInner, defaultValue2);
                return o4.r_2.a;
            }
        }
    }
}
