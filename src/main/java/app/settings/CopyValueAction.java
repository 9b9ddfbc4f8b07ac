/*
 * Writes the id of the captured DefaultProfileAvatar into the captured state holder through
 * setValue, then returns r_2.a.
 */
package app.settings;

import N.b0_2;
import app.profile.DefaultProfileAvatar;
import o4.r_2;

public class CopyValueAction implements A4.a {
    public final int id;
    public final DefaultProfileAvatar avatar;
    public final b0_2 state;

    public CopyValueAction(DefaultProfileAvatar avatar, b0_2 state, int id) {
        this.id = id;
        this.avatar = avatar;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Case 1 and every other id run the same steps, so the value of id does not change the
        // outcome.
        switch (this.id) {
            case 1: {
                String string = this.avatar.id;
                this.state.setValue(string);
                return r_2.a;
            }
        }
        String string = this.avatar.id;
        this.state.setValue(string);
        return r_2.a;
    }
}
