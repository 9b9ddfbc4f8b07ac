/*
 * Resume state for j_2.b that keeps the j_2 owner and an h_2 engine across suspension;
 * invokeSuspend stores the outcome, sets the sign bit of resultState and calls source.b again with
 * this object.
 */
package app.media;

import app.media.h_2;
import app.media.j_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {

    public j_2 owner;

    public h_2 engine;

    public Object value;

    public int resultState;

    public final j_2 source;

    public StoreContinuation(j_2 source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.value = outcome;
        this.resultState |= Integer.MIN_VALUE;
        return this.source.b(null, this);
    }

}
