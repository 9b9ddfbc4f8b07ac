/*
 * Resets captured state holders, chosen by id. Ids 0 and 1 set secondary to false unless
 * b_2.b(primary) is true. Every other id sets primary to false and secondary to null.
 */
package app.settings;

import N.b0_2;
import android.support.v4.media.session.b_2;
import o4.r_2;

public final class ResetFlagAction implements A4.a {
    public final int id;
    public final b0_2 primary;
    public final b0_2 secondary;

    public ResetFlagAction(b0_2 primary, b0_2 secondary, int id) {
        this.id = id;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            default: {
                this.primary.setValue(false);
                this.secondary.setValue(null);
                break;
            }
            case 1: {
                if (b_2.b(this.primary)) break;
                this.secondary.setValue(false);
                break;
            }
            // Case 0 has no break, but it is the last case, so it falls out of the switch to the
            // return.
            case 0: {
                if (b_2.b(this.primary)) break;
                this.secondary.setValue(false);
            }
        }
        return r_2.a;
    }
}
