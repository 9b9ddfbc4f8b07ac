/*
 * Sets the shared errorState to null and finishes with o4.r_2.a. h builds a fresh instance through
 * d, which keeps the same errorState but takes the new continuation, and then runs that instance
 * with k.
 */
package app.login;

import N.b0_2;

public final class ClearErrorEffect extends u4.i_2 implements A4.e {
    public final b0_2 errorState;

    public ClearErrorEffect(b0_2 mutableState, s4.d_2 continuation) {
        super(2, continuation);
        this.errorState = mutableState;
    }

    @Override
    public final Object h(Object item, Object index) {
        return ((ClearErrorEffect) d((K4.A_2) item, (s4.d_2) index)).k(o4.r_2.a);
    }

    @Override
    public final s4.d_2 d(Object item, s4.d_2 continuation) {
        return new ClearErrorEffect(this.errorState, continuation);
    }

    @Override
    public final Object k(Object obj) {
        // o4.m_2.j is applied to the incoming result before the state is cleared, so the state is
        // set only after that call returns.
        o4.m_2.j(obj);
        this.errorState.setValue(null);
        return o4.r_2.a;
    }
}
