/*
 * Coroutine body that writes null into the N state it was built with. d makes a fresh copy bound
 * to the same state and a new completion. h builds that copy and runs its k with o4.r_2.a straight
 * away. k calls o4.m_2.j on the result before the write, so if j throws, the state keeps its old
 * value.
 */
package app.login;

import N.b0_2;

public final class ClearErrorContinuation extends u4.i_2 implements A4.e {
    public final b0_2 current;

    public ClearErrorContinuation(b0_2 current, s4.d_2 completion) {
        super(2, completion);
        this.current = current;
    }

    @Override
    public final s4.d_2 d(Object value, s4.d_2 completion) {
        return new ClearErrorContinuation(this.current, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        ClearErrorContinuation clearErrorContinuation = (ClearErrorContinuation) d((K4.A_2) scope, (s4.d_2) completion);
        o4.r_2 unit = o4.r_2.a;
        clearErrorContinuation.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        o4.m_2.j(result);
        this.current.setValue(null);
        return o4.r_2.a;
    }
}
