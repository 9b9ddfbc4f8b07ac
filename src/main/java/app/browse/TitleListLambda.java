/*
 * A two-argument callback that re-invokes ComposeHelpers.IconLabelRow with the captured icon,
 * title, click action, subtitle, modifier and the enabled and checked flags, using the composer
 * given as its first argument.
 */
package app.browse;

import app.home2.ComposeHelpers;

public final class TitleListLambda implements A4.e {
    public final m0.f_2 icon;
    public final String title;
    public final A4.a onClick;
    public final String subtitle;
    public final Z.q_2 modifier;
    public final boolean enabled;
    public final boolean checked;
    public final int changed;
    /**
     * Passed through unchanged, unlike changed, which has bit 1 forced on before reaching
     * IconLabelRow.
     */
    public final int defaults;

    public TitleListLambda(m0.f_2 icon, String title, A4.a onClick, String subtitle, Z.q_2 modifier, boolean enabled,
            boolean checked, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object o, Object o1) {
        N.p_2 composer = (N.p_2) o;
        // For example, a stored changed of 0 reaches N.d_2.c0 as 1, while defaults goes on as
        // stored.
        int updatedChanged = N.d_2.c0(changed | 1);
        ComposeHelpers.IconLabelRow(icon, title, onClick, subtitle, modifier, enabled, checked, composer,
                updatedChanged, defaults);
        return o4.r_2.a;
    }
}
