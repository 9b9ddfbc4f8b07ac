/*
 * Carries the state of a suspended call into h_2.d; on resumption invokeSuspend records the
 * outcome, sets the sign bit of resultState and re-enters host.d with this object.
 */
package app.media;

import app.media.h_2;
import app.media.j_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public h_2 owner;

    public j_2 source;

    public Object value;

    public int resultState;

    public final h_2 host;

    public LoadContinuation(h_2 host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.value = outcome;
        this.resultState |= Integer.MIN_VALUE;
        return this.host.d(null, this);
    }

}
