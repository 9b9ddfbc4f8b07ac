package app.update;

import N.b0_2;

/**
 * A click action that writes one captured value into a state. Kind 1 stores a household profile
 * (the profile a gated profile action was opened for); kind 2 stores the chosen language label.
 */
public final class UiAction implements A4.a {
    public final int kind;
    public final Object value;
    public final b0_2 state;

    public UiAction(int kind, Object value, b0_2 state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object a() {
        this.state.setValue(this.value);
        return o4.r_2.a;
    }
}
