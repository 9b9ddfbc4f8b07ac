/*
 * Holds what a suspended call into the static h_2.b needs to resume: the request, decoder, data
 * and four v_2 slots. invokeSuspend stores the outcome, flags resultState with the sign bit and
 * passes the host and this object back to h_2.b.
 */
package app.media;

import B4.v_2;

import app.media.h_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {

    public h_2 owner;

    public Object request;

    public h3.i_2 decoder;

    public Object data;

    public v_2 second;

    public v_2 first;

    public v_2 third;

    public v_2 fourth;

    public Object value;

    public int resultState;

    public final h_2 host;

    public ProcessContinuation(h_2 host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.value = outcome;
        this.resultState |= Integer.MIN_VALUE;
        return h_2.b(this.host, null, null, null, null, this);
    }

}
