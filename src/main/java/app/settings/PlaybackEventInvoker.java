/*
 * Stores an icon, two strings, a color, a click action, a modifier and a changed value. On h it
 * forwards them unchanged to b_2.i, together with the composer argument.
 */
package app.settings;

import N.d_2;
import N.p_2;
import android.support.v4.media.session.b_2;
import o4.r_2;

public final class PlaybackEventInvoker implements A4.e {
    public final m0.f_2 icon;
    public final String title;
    public final String subtitle;
    public final long color;
    public final A4.a onClick;
    public final Z.q_2 modifier;
    public final int changed;

    public PlaybackEventInvoker(m0.f_2 icon, String title, String subtitle, long color, A4.a onClick, Z.q_2 modifier, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object h(Object object, Object object2) {
        p_2 composer = (p_2) object;
        ((Integer) object2).intValue();
        // The Integer argument is unboxed but ignored, and changed gets its lowest bit set before
        // d_2.c0, so 6 becomes c0(7).
        int n = d_2.c0(this.changed | 1);
        m0.f_2 icon = this.icon;
        String string = this.title;
        String string2 = this.subtitle;
        long l = this.color;
        A4.a action0 = this.onClick;
        Z.q_2 modifier = this.modifier;
        b_2.i(icon, string, string2, l, action0, modifier, composer, n);
        return r_2.a;
    }
}
