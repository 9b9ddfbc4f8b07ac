/*
 * Stores the arguments for one of two calls and replays them when h runs, with id choosing the
 * target: id 0 forwards to b_2.f and id 1 to ComposeHelpers.SignUpForm. Each constructor fixes id
 * and puts its arguments into the shared Object fields. h casts those fields back to the types
 * that constructor took.
 */
package app.settings;

import N.d_2;
import N.p_2;
import android.support.v4.media.session.b_2;
import app.home2.ComposeHelpers;
import o4.r_2;

public final class DualModeInvoker implements A4.e {
    public final int id;
    public final Object first;
    public final String label;
    public final Object second;
    public final boolean enabled;
    public final o4.d_2 callback;
    public final int changed;

    public DualModeInvoker(m0.f_2 first, String label, String second, boolean enabled, A4.c_2 callback, int changed) {
        this.id = 0;
        this.first = first;
        this.label = label;
        this.second = second;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
    }

    public DualModeInvoker(boolean enabled, String label, A4.e first, A4.a second, A4.a callback, int changed) {
        this.id = 1;
        this.enabled = enabled;
        this.label = label;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object h(Object object, Object object2) {
        switch (this.id) {
            case 1: {
                p_2 composer = (p_2) object;
                ((Integer) object2).intValue();
                // The stored changed value gets its lowest bit set before d_2.c0, so a changed of
                // 4 reaches the target as c0(5).
                int n = d_2.c0(this.changed | 1);
                ComposeHelpers.SignUpForm(this.enabled, this.label, (A4.e) this.first, (A4.a) this.second, (A4.a) this.callback, composer, n);
                return r_2.a;
            }
        }
        p_2 composer = (p_2) object;
        ((Integer) object2).intValue();
        int n = d_2.c0(this.changed | 1);
        b_2.f((m0.f_2) this.first, this.label, (String) this.second, this.enabled, (A4.c_2) this.callback, composer, n);
        return r_2.a;
    }
}
