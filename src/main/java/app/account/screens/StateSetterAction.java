/*
 * No-argument action that writes a fixed value into one shared state holder, with kind choosing
 * the value: null, Boolean.FALSE, Boolean.TRUE, a flag write through ComposeHelpers.setFlag, or a
 * toggle. Every case returns r_2.a.
 */
package app.account.screens;

import N.b0_2;

import app.home2.ComposeHelpers;

import o4.r_2;

public final class StateSetterAction implements A4.a {
    public final int kind;
    public final b0_2 state;


    /**
     * kind is fixed at construction, so an instance performs the same write each time it runs.
     */
    public StateSetterAction(b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override  // A4.a
    public final Object a() {
        // Kinds 0 to 2, 14, 21, 28 and any value outside 0 to 28 write null. Kinds 3, 4, 15 to 18,
        // 20, 22 and 27 write FALSE, and kinds 5 to 8, 19 and 23 to 26 write TRUE.
        switch (kind) {
            case 0:
                state.setValue(null);
                return r_2.a;
            case 1:
                state.setValue(null);
                return r_2.a;
            case 2:
                state.setValue(null);
                return r_2.a;
            case 3:
                state.setValue(Boolean.FALSE);
                return r_2.a;
            case 4:
                state.setValue(Boolean.FALSE);
                return r_2.a;
            case 5:
                state.setValue(Boolean.TRUE);
                return r_2.a;
            case 6:
                state.setValue(Boolean.TRUE);
                return r_2.a;
            case 7:
                state.setValue(Boolean.TRUE);
                return r_2.a;
            case 8:
                state.setValue(Boolean.TRUE);
                return r_2.a;
            case 9:
                // Kind 9 passes true to ComposeHelpers.setFlag, while kinds 10, 11 and 12 pass
                // false.
                ComposeHelpers.setFlag(state, true);
                return r_2.a;
            case 10:
                ComposeHelpers.setFlag(state, false);
                return r_2.a;
            case 11:
                ComposeHelpers.setFlag(state, false);
                return r_2.a;
            case 12:
                ComposeHelpers.setFlag(state, false);
                return r_2.a;
            // The current value is cast to Boolean and unboxed, so the state must already hold a
            // Boolean. A null value throws NullPointerException, and TRUE becomes FALSE.
            case 13:
                // toggle
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return r_2.a;
            case 14:
                state.setValue(null);
                return r_2.a;
            case 15:
                state.setValue(Boolean.FALSE);
                return r_2.a;
            case 16:
                state.setValue(Boolean.FALSE);
                return r_2.a;
            case 17:
                state.setValue(Boolean.FALSE);
                return r_2.a;
            case 18:
                state.setValue(Boolean.FALSE);
                return r_2.a;
            case 19:
                state.setValue(Boolean.TRUE);
                return r_2.a;
            case 20:
                state.setValue(Boolean.FALSE);
                return r_2.a;
            case 21:
                state.setValue(null);
                return r_2.a;
            case 22:
                state.setValue(Boolean.FALSE);
                return r_2.a;
            case 23:
                state.setValue(Boolean.TRUE);
                return r_2.a;
            case 24:
                state.setValue(Boolean.TRUE);
                return r_2.a;
            case 25:
                state.setValue(Boolean.TRUE);
                return r_2.a;
            case 26:
                state.setValue(Boolean.TRUE);
                return r_2.a;
            case 27:
                state.setValue(Boolean.FALSE);
                return r_2.a;
            case 28:
                state.setValue(null);
                return r_2.a;
            default:
                state.setValue(null);
                return r_2.a;
        }
    }
}
