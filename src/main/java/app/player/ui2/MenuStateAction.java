/*
 * Runs one fixed update on a shared state holder, chosen by kind: kind 0 flips a Boolean, kinds 1
 * to 6 store a menu name, 7 stores null, 8 stores true and any other kind stores false.
 */
package app.player.ui2;

public final class MenuStateAction implements app.action.Action0 {
    public final int kind;
    public final N.b0_2 state;

    public MenuStateAction(N.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        // The holder's value type depends on kind, so a given state must only be paired with kinds
        // that write the type its readers expect.
        switch (this.kind) {
            case 0:
                N.b0_2 state = this.state;
                // This needs a non-null Boolean already in state, or the cast or the unboxing
                // throws.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return o4.r_2.a;
            case 1:
                this.state.setValue("subtitle");
                return o4.r_2.a;
            case 2:
                this.state.setValue("settings");
                return o4.r_2.a;
            case 3:
                this.state.setValue("volume");
                return o4.r_2.a;
            case 4:
                this.state.setValue("speed");
                return o4.r_2.a;
            case 5:
                this.state.setValue("quality");
                return o4.r_2.a;
            case 6:
                this.state.setValue("audio");
                return o4.r_2.a;
            case 7:
                this.state.setValue(null);
                return o4.r_2.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return o4.r_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                return o4.r_2.a;
        }
    }
}
