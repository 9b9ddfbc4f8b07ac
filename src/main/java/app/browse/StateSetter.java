/*
 * Writes the stored CastMember into the b0_2 state when invoked. Both branches do the same thing,
 * so mode has no effect on the result.
 */
package app.browse;

import N.b0_2;
import app.model.CastMember;

public final class StateSetter implements A4.a {
    public final int mode;
    public final CastMember value;
    public final b0_2 state;

    public StateSetter(CastMember castMember, b0_2 mutableState, int mode) {
        this.mode = mode;
        this.value = castMember;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.state.setValue(this.value);
                return o4.r_2.a;
            default:
                this.state.setValue(this.value);
                return o4.r_2.a;
        }
    }
}
